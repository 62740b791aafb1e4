package injection

import androidx.compose.runtime.compositionLocalOf
import com.dramedex.tf1.telrerex.view.usercert.UserCertIntroActivity
import com.dramedex.tf1.telrerex.view.usercert.viewmodel.UserCertWebViewModel

// The identity-check intro screen and its view model, provided to its composables.
val localUserCertIntroActivity = compositionLocalOf<UserCertIntroActivity> { error("Invalid localUserCertIntroActivity") }
val localUserCertIntroViewModel = compositionLocalOf<UserCertWebViewModel> { error("Invalid localUserCertIntroViewModel") }
