package app.network.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ResultTaskListener implements OnCompleteListener {

  public final ApiClient owner;

  @Override
  public final void onComplete(Task task) {
    // Failed or cancelled tasks are ignored; only a successful task's token is registered.
    ApiClient client = owner;
    if (task.isSuccessful()) {
      client.registerSelectedLanguage((String) task.getResult());
    }

  }

  public ResultTaskListener(ApiClient apiClient) {
    owner = apiClient;
  }
}
