package app.home.cards;

import android.os.Bundle;
import android.view.View;

import app.base.BaseViewModel;

import app.filter.Navigator;

import com.telriria.ui.authorization.login.SignInActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignInClickListener implements View.OnClickListener {
   public final DashboardViewModel owner;

   @Override
   public final void onClick(View view) {
      BaseViewModel viewModel = this.owner;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      // Taps are ignored while the view model is navigating or has no navigator; the sign-in activity
      // starts with no extras.
      if (!viewModel.isNavigating) {
         Navigator navigator = viewModel.navigator;
         if (navigator != null) {
            navigator.startActivity(SignInActivity.class, (Bundle)null);
         }
      }

   }

   public SignInClickListener(DashboardViewModel owner) {
      this.owner = owner;
   }
}
