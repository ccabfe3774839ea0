package app.home.cards;

import android.os.Bundle;
import android.view.View;

import app.base.BaseViewModel;

import app.filter.Navigator;

import com.telriria.ui.authorization.register.SignUpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpClickListener implements View.OnClickListener {
   public final DashboardViewModel owner;

   @Override
   public final void onClick(View view) {
      BaseViewModel viewModel = this.owner;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      // Taps are ignored while the view model is navigating or has no navigator; the sign-up activity
      // starts with no extras.
      if (!viewModel.isNavigating) {
         Navigator navigator = viewModel.navigator;
         if (navigator != null) {
            navigator.startActivity(SignUpActivity.class, (Bundle)null);
         }
      }

   }

   public SignUpClickListener(DashboardViewModel owner) {
      this.owner = owner;
   }
}
