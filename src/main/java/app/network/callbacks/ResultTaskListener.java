package app.network.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ResultTaskListener implements OnCompleteListener {

  public final ApiClient owner;

  @Override
  public final void onComplete(Task task) {
    // Failed or cancelled tasks are ignored; onResult only receives a result from a successful
    // task.
    ApiClient client = owner;
    if (task.isSuccessful()) {
      client.onResult((String) task.getResult());
    }

  }

  public ResultTaskListener(ApiClient apiClient) {
    owner = apiClient;
  }
}
