/*
 * Tests the profile editing screen with Robolectric against the stub server's seeded user, whose
 * profile object the assertions read back after each save. Before each test the user info is
 * initialised and marked as having joined a profile, so ProfileActivity opens its form; the last
 * test sets that flag back to N to reach the personal-information terms first. Each test starts
 * ProfileActivity from the application context, builds the started intent into an activity and
 * drives its binding. The steps cover the nickname and intro fields with their counters, the save
 * popup, the phone change through PhoneAddActivity's SMS code, and the terms checkbox.
 */
package com.dramedex.tf1.telrerex.view.profile

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import app.resources.ViewIds
import androidx.test.core.app.ApplicationProvider
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.dramedex.tf1.telrerex.view.login.PhoneAddActivity
import com.telrerex.Screen
import com.telrerex.helper.PreferencesHelper
import com.telrerex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Editing the profile as My info opens it, against the stand-in server's seeded user; its phone change goes through the SMS screen. */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {

    /** Closes the windows that a test leaves open (see Screen.endTest). */
    @org.junit.After
    fun endTest() = com.telrerex.Screen.endTest()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            StubServer.stop()
        }
    }

    /**
     * Used only as the context that starts screens; the started intent is then read with
     * Screen.nextStarted.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Both getters re-read the server's record on each access, so checks after a save see the
     * stored values.
     */
    private val user get() = StubServer.current().data().user
    private val profile get() = user.getAsJsonObject("profile")

    @Before
    fun signedInWithAProfile() {
        // The user info is initialised first; the next call stores it back with joinProfileYN at
        // Y, which keeps ProfileActivity on its form instead of the terms screen.
        UserInfoManager.getInstance().initUserInfo()
        UserInfoManager.getInstance().run { updateUserInfo(userInfo.apply { joinProfileYN = "Y" }) }
    }

    @Test
    fun profileShowsTheLoadedValuesAndSavesTheEditedNickname() {
        ProfileActivity.startActivity(app)
        val started = Screen.nextStarted()!!
        val screen = Robolectric.buildActivity(ProfileActivity::class.java, started).setup().get()

        // The member number showing marks the loaded profile; the other fields are only read after
        // it.
        assertTrue(Screen.settle { screen.binding.tvMemberNumber.text.toString() == "1001" })
        assertEquals("Local user", screen.binding.etNickname.text.toString())
        assertTrue(screen.binding.rbMen.isChecked)
        assertEquals("Male", screen.binding.rbMen.text.toString())
        assertEquals("Female", screen.binding.rbWomen.text.toString())
        // the counters read against the intro's 30 and the nickname's 20 characters
        assertEquals("0/30", screen.binding.tvGuideInfo.text.toString())
        // 10 is the length of the seeded nickname "Local user"; each counter reads the typed
        // length over its limit, and the empty intro reads 0.
        assertEquals("10/20", screen.binding.tvNicknameGuideInfo.text.toString())
        assertEquals("30대", screen.binding.spAges.selectedItem)
        assertEquals("80s", screen.binding.spStroke.selectedItem)
        // Nothing has been edited yet, so the view model reports no change.
        assertTrue(!screen.vm.isDataChange())

        // the nickname shows as text; a tap on it opens its field
        assertTrue(!screen.binding.etNickname.isShown)
        // The tap swaps the nickname's text for its edit field.
        screen.binding.tvNickname.performClick()
        assertTrue(screen.binding.etNickname.isShown)
        screen.binding.etNickname.setText("Golf king")
        screen.binding.etGuide.setText("Hello")
        // each counter follows its field as typed
        assertTrue(Screen.settle { screen.binding.tvNicknameGuideInfo.text.toString() == "9/20" })
        assertTrue(Screen.settle { screen.binding.tvGuideInfo.text.toString() == "5/30" })
        assertTrue(screen.vm.isDataChange())
        screen.binding.tvProfileSave.performClick()
        // Save only shows a confirm popup; the request goes out on its OK button.
        assertTrue(Screen.settle { screen.popupWindow?.isShowing == true })
        screen.popupWindow!!.contentView.findViewById<View>(ViewIds.popup_default_ok_btn).performClick()

        assertTrue(Screen.settle { screen.isFinishing })
        // The server's profile holds the new nickname and intro, with the age range kept at the
        // seeded 30 that the spinner showed as 30대.
        assertEquals("Golf king", profile.get("nickName").asString)
        assertEquals("30", profile.get("ageRange").asString)
        assertEquals("Hello", profile.get("introText").asString)
        assertEquals("Golf king", UserInfoManager.getInstance().userInfo.nickname)
    }

    @Test
    fun oneLetterNicknameIsRefusedOnScreenAndNotSent() {
        ProfileActivity.startActivity(app)
        val screen = Robolectric.buildActivity(ProfileActivity::class.java, Screen.nextStarted()!!).setup().get()
        assertTrue(Screen.settle { screen.binding.tvMemberNumber.text.toString() == "1001" })
        // The stored nickname before editing, compared after the refused save to show that nothing
        // was sent.
        val saved = profile.get("nickName").asString

        screen.binding.tvNickname.performClick()
        screen.binding.etNickname.setText("G")
        // A single letter shows the nickname error under the field as soon as it is typed.
        assertTrue(Screen.settle { screen.binding.tvNicknameError.isShown })
        assertEquals("User certification nickname", screen.binding.tvNicknameError.text.toString())
        assertTrue(Screen.settle { screen.binding.tvNicknameGuideInfo.text.toString() == "1/20" })
        screen.binding.tvProfileSave.performClick()

        // Runs the main looper's pending work, so a popup the save had posted would be showing
        // before the checks below.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(screen.popupWindow?.isShowing != true)
        assertEquals(saved, profile.get("nickName").asString)
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun phoneChangedFromTheProfileIsVerifiedBySmsAndKeptForTheForm() {
        ProfileActivity.startActivity(app)
        val screen = Robolectric.buildActivity(ProfileActivity::class.java, Screen.nextStarted()!!).setup().get()
        // The seeded number has to load before the change is tapped.
        assertTrue(Screen.settle { screen.vm.phoneNumber.value == "01012345678" })

        // The phone field starts PhoneAddActivity rather than editing in place.
        screen.binding.etPhonenumChange.performClick()
        val asked = Screen.nextStarted()!!
        assertEquals(PhoneAddActivity::class.java.name, asked.component!!.className)
        val phoneAdd = Robolectric.buildActivity(PhoneAddActivity::class.java, asked).setup().get()
        phoneAdd.binding.userPhoneEdit.setText("010-5555-6666")
        phoneAdd.binding.btnSendConfirmNumberEdit.performClick()
        // The server keeps the SMS request on the user; its code is read back from there and typed
        // in.
        assertTrue(Screen.settle { user.has("sms") })
        phoneAdd.binding.confirmNumBoxEdit.setText(user.getAsJsonObject("sms").get("code").asString)
        phoneAdd.binding.phoneAddNextBtn.performClick()

        assertTrue(Screen.settle { phoneAdd.isFinishing })
        // PhoneAddActivity returns RESULT_OK with the number, dashes stripped, in its phoneNumber
        // extra, and the server's profile already holds that number.
        assertEquals(Activity.RESULT_OK, shadowOf(phoneAdd).resultCode)
        assertEquals("01055556666", shadowOf(phoneAdd).resultIntent.getStringExtra("phoneNumber"))
        assertEquals("01055556666", profile.get("userContact").asString)
        // what the profile copies into its form once the result is in
        assertEquals("01055556666", UserInfoManager.getInstance().userInfo.phone)
    }

    @Test
    fun profileNotYetSetUpAsksForThePersonalInformationTermsFirst() {
        // With joinProfileYN at N, creating the profile screen starts the terms screen, read here
        // as the next started intent.
        UserInfoManager.getInstance().run { updateUserInfo(userInfo.apply { joinProfileYN = "N" }) }
        ProfileActivity.startActivity(app)
        Robolectric.buildActivity(ProfileActivity::class.java, Screen.nextStarted()!!).setup()
        val asked = Screen.nextStarted()!!
        assertEquals(PersonalInformationActivity::class.java.name, asked.component!!.className)
        val terms = Robolectric.buildActivity(PersonalInformationActivity::class.java, asked).setup().get()
        // Confirm stays disabled until the checkbox row is ticked.
        assertTrue(terms.vm.setConfirmEnabled.get() == false)

        terms.binding.clCheckbox.performClick()
        assertTrue(terms.vm.setConfirmEnabled.get() == true)
        terms.binding.tvConfirm.performClick()

        assertTrue(terms.isFinishing)
        // Confirming finishes the terms screen and stores the personal-information agreement in
        // the preferences.
        assertTrue(PreferencesHelper.getInstance().personalKey)
    }
}
