/*
 * Robolectric UI tests drive the Settings tab and the screens it opens, tapping real views and
 * then checking both what the screen shows and what the server store recorded. Each test starts
 * from a signed-in main screen through settings() or open(), so every flow begins from the same
 * session. The private helpers locate the newest bottom sheet of a given fragment class, lay out
 * RecyclerViews so their rows exist, and tap entries of the selection sheet. Tests seed or read
 * `server.store` lists such as persons, links, notifications and suggestions to set up backend
 * changes and to prove that a save reached it.
 */
package com.minenix.android.settings

import android.app.Activity
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.hardware.biometrics.BiometricPrompt
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.minenix.android.AppTest
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.custom.phonenumber.PhoneEditText
import com.minenix.android.custom.selectionbottomsheet.SelectionBottomSheetDialog
import com.minenix.android.ui.changeemail.ChangeEmailFragment
import com.minenix.android.ui.changepassword.ChangePasswordFragment
import com.minenix.android.ui.changepasswordverification.ChangePasswordVerificationActivity
import com.minenix.android.ui.changeprofilephoto.ChangeProfilePhotoActivity
import com.minenix.android.ui.emailverification.EmailVerificationActivity
import com.minenix.android.ui.main.MainActivity
import com.minenix.android.ui.profile.AddNewProfileFragment
import com.minenix.android.ui.profile.AddNewProfileViewState
import com.minenix.android.ui.profile.AddSubPersonViewModel
import com.minenix.android.ui.profile.EditProfileFragment
import com.minenix.android.ui.settings.SettingsFragment
import com.minenix.android.ui.settings.feedback.FeedbackActivity
import com.minenix.android.ui.settings.manageprofiles.ManageProfilesActivity
import com.minenix.android.ui.settings.marketingconsent.MarketingConsentActivity
import com.minenix.android.ui.settings.postasuggestion.PostASuggestionActivity
import com.minenix.android.ui.settings.profileaccess.AllowedToViewMyProfilesViewState
import com.minenix.android.ui.settings.profileaccess.ManageProfileAccessViewModel
import com.minenix.android.ui.settings.profileaccess.ProfileAccessActivity
import com.minenix.android.ui.settings.requestprofileaccess.ProfileShownRequestViewState
import com.minenix.android.ui.settings.requestprofileaccess.RequestProfileAccessFragment
import com.minenix.android.ui.settings.securityandlogin.SecurityAndLoginActivity
import com.minenix.android.ui.splash.SplashActivity
import com.minenix.android.ui.webview.WebViewActivity
import com.minenix.stub.obj
import com.minenix.stub.objs
import com.minenix.stub.s
import com.minenix.stub.set
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast
import java.io.File

class SettingsJobsTest : AppTest() {

    /**
     * Joins the texts of the given string resources with newlines, matching a dialog that lists
     * several validation warnings in one message; for example msg(a, b) gives "textA\ntextB", in
     * the order the ids are passed.
     */
    private fun msg(vararg ids: Int) = ids.joinToString("\n") { appString(it) }
    /**
     * The `!!` makes a test fail right here if the store has no person with that id.
     */
    private fun person(id: String) = server.store.person(id)!!
    private fun links() = server.store.list("links").objs()

    /** Signs in and opens the Settings tab. */
    private fun settings(remember: Boolean = false): MainActivity = signIn(remember = remember).also { main ->
        main.requireViewById<View>(R.id.navigation_settings).performClick()
        // Waits until a SettingsFragment is visible, not merely added, so the buttons clicked next
        // belong to the Settings screen.
        waitUntil { main.supportFragmentManager.fragments.any { it is SettingsFragment && it.isVisible } }
    }

    /**
     * Opens Settings, taps the entry `id` and returns the activity of class `next` that the tap
     * started; `remember` is passed on to signIn.
     */
    private fun open(id: Int, next: Class<out Activity>, remember: Boolean = false) = settings(remember).let { main ->
        main.requireViewById<View>(id).performClick()
        next(main, next)
    }

    private fun manageProfiles() = open(R.id.btnManageProfiles, ManageProfilesActivity::class.java) as ManageProfilesActivity

    /** The view of the bottom sheet of class [T] once it shows. */
    private inline fun <reified T : Fragment> FragmentActivity.sheet(): View {
        // Waits for the view as well as the fragment, because a dialog fragment is added before
        // its view is created and requireView would throw on a null view.
        waitUntil { supportFragmentManager.fragments.any { it is T && it.view != null } }
        // Takes the last match, so when sheets of the same class are stacked the one added most
        // recently is returned.
        return supportFragmentManager.fragments.last { it is T }.requireView()
    }

    /** The row of [list] that shows [text] in [textId]. */
    private fun row(list: RecyclerView, textId: Int, text: String): View {
        // Set inside the waitUntil lambda and read after it, so it holds the row from the poll
        // that succeeded.
        var found: View? = null
        waitUntil {
            // Measures and lays the list out on each poll, because rows only become child views
            // after layout and the adapter's data may arrive between polls. A 1000 by 4000 area
            // gives room for several rows; a row laid out below it is never found.
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            // Only children that are currently laid out are searched, so a row is found just once
            // its text in `textId` equals `text` exactly.
            found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.text(textId) == text }
            found != null
        }
        return found!!
    }

    /**
     * Returns the `textId` texts of all rows laid out in order, or an empty list when the list has
     * no children.
     */
    private fun rowsOf(list: RecyclerView, textId: Int): List<String> {
        waitUntil { true }
        // Laid out once, without polling, so the result reflects the rows present at this moment;
        // callers wait for the data they expect before calling.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).text(textId) }
    }

    /** Taps the entry [text] of the selection sheet shown last. */
    private fun FragmentActivity.pick(text: String) {
        // Searches the newest SelectionBottomSheetDialog, so after a sheet opens a second
        // selection sheet, entries are picked from the one on top.
        val rows = sheet<SelectionBottomSheetDialog>().requireViewById<RecyclerView>(R.id.rvDialog)
        // Taps the row's own `R.id.row` view, not its label, since that view is what the selection
        // sheet listens to.
        row(rows, R.id.tvSelectionName, text).tap(R.id.row)
        waitUntil { true }
    }

    /**
     * Taps the settings icon of the dependent named `name`, which opens the selection sheet of
     * actions for that profile.
     */
    private fun ManageProfilesActivity.actions(name: String) =
        row(requireViewById(R.id.rvDependentProfiles), R.id.tvPersonFullName, name).tap(R.id.ivSettings)

    /**
     * Uses the master profile's edit icon, which opens a selection sheet; `action` is the string
     * resource of the entry to pick there.
     */
    private fun ManageProfilesActivity.masterAction(action: Int) {
        requireViewById<View>(R.id.ivEdit).performClick()
        pick(appString(action))
    }

    @Test
    fun manageProfilesListsMasterDependentsAndSharedProfilesWithTheirActions() {
        val main = settings()
        main.requireViewById<View>(R.id.btnManageProfiles).performClick()
        val manage = next(main, ManageProfilesActivity::class.java)
        val root = manage.window.decorView
        // The header shows the signed-in master profile, and both counters are formatted from
        // string resources with the number of profiles in each list.
        assertEquals("Aina Demo", root.text(R.id.tvPersonFullName))
        assertEquals(appString(R.string.dependent_profiles_formatted).format(1), root.text(R.id.tvDependentProfiles))
        assertEquals(appString(R.string.profiles_shared_with_you_formatted).format(1), root.text(R.id.tvSharedProfiles))
        assertEquals(listOf("Chen"), rowsOf(manage.requireViewById(R.id.rvSharedProfiles), R.id.tvPersonFullName))

        manage.actions("Adam")
        val sheet = manage.sheet<SelectionBottomSheetDialog>().requireViewById<RecyclerView>(R.id.rvDialog)
        // The dependent's action sheet offers exactly edit, change photo and delete, in this
        // order.
        assertEquals(listOf(R.string.edit_profile, R.string.change_profile_photo, R.string.delete).map { appString(it) }, rowsOf(sheet, R.id.tvSelectionName))

        // Pull to refresh brings a dependent that the backend added meanwhile.
        server.store.list("persons").add(obj("PersonId" to "1009", "Firstname" to "Mia", "Lastname" to "Demo", "ActivationState" to 1))
        // The link ties the new person to the master as an approved dependent; without it the
        // person would not appear in the dependents list.
        server.store.list("links").add(obj("Id" to 2009, "MasterPersonId" to "1001", "SubPersonId" to "1009", "ProximityId" to 2, "Kind" to "DEPENDENT", "State" to "APPROVED"))
        // Calls the swipe-to-refresh callback directly, so the list is loaded again from the
        // server and the counter changes from 1 to 2.
        manage.onRefresh()
        row(manage.requireViewById(R.id.rvDependentProfiles), R.id.tvPersonFullName, "Mia")
        assertEquals(appString(R.string.dependent_profiles_formatted).format(2), root.text(R.id.tvDependentProfiles))

        // Switching to a dependent here makes Home, behind, put that person first.
        row(manage.requireViewById(R.id.rvDependentProfiles), R.id.tvPersonFullName, "Adam").tap(R.id.tvSelect)
        // tvSelect switches the session's current person; the wait ends once SessionManager
        // reports the dependent's id.
        waitUntil { SessionManager.currentPerson?.personId == "1002" }
        val homePersons = main.requireViewById<RecyclerView>(R.id.rvSubPersons)
        waitUntil {
            // Measured with exact 1080 by 1920 specs so the Home list lays out its first row;
            // polled because the main activity behind updates its order asynchronously.
            homePersons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            homePersons.layout(0, 0, 1080, 1920)
            homePersons.getChildAt(0)?.text(R.id.tvPersonFullName) == "Adam"
        }
    }

    @Test
    fun editDependentIsSavedAndShownAndASelfLoginProfileIsReadOnly() {
        person("1002")["PhonePrefix"] = "999" // a dial code of no known region: the number stays, the code is picked again
        val shown = manageProfiles()
        shown.actions("Adam")
        shown.pick(appString(R.string.edit_profile))
        shown.sheet<EditProfileFragment>().tap(R.id.edtRelation)
        // Opens the relation picker over the edit sheet before the rotation, so the recreated
        // activity has to restore stacked sheets.
        shown.sheet<SelectionBottomSheetDialog>()
        // After a rotation the sheet is back for the same dependent, and its save still reaches the list.
        val manage = shown.recreated()
        // The form is looked up again on the recreated activity, because views of the old activity
        // are gone after recreation.
        var form = manage.sheet<EditProfileFragment>()
        assertEquals("05.06.2015", form.text(R.id.edtBirthdate))
        val phone = form.requireViewById<PhoneEditText>(R.id.edtPhone)
        // The stored number is kept even though its dial code was not accepted.
        assertEquals("123456789", phone.currentPhoneNumber)
        // An empty name gives the first warning and the unmatched dial code gives the second, so
        // one save attempt checks both in order.
        form.type(R.id.edtName, "")
        form.tap(R.id.btnSave)
        assertEquals(msg(R.string.name_empty_warning, R.string.phone_number_invalid_warning), awaitDialogMessage())
        clickButton(BUTTON_POSITIVE)
        // Choosing a dial code makes the phone valid, so the next save only depends on the name.
        phone.currentCountryCode = "+60"

        form.type(R.id.edtName, "Adam Junior")
        form.tap(R.id.btnSave)
        // The renamed dependent appears in the list, and the store holds the new first name while
        // the birth date is unchanged.
        row(manage.requireViewById(R.id.rvDependentProfiles), R.id.tvPersonFullName, "Adam Junior")
        assertEquals("Adam Junior", person("1002").s("Firstname"))
        assertEquals("05.06.2015", person("1002").s("BirthDate"))

        // Waits for the edit sheet to close after saving, so the sheet found next is the one
        // opened for the shared profile.
        waitUntil { manage.supportFragmentManager.fragments.none { it is EditProfileFragment } }
        row(manage.requireViewById(R.id.rvSharedProfiles), R.id.tvPersonFullName, "Chen").tap(R.id.ivSettings)
        // A shared profile offers an info entry rather than edit; it opens the same form in
        // read-only mode, with the name disabled and save hidden.
        manage.pick(appString(R.string.info))
        form = manage.sheet<EditProfileFragment>()
        assertEquals("Chen", form.text(R.id.edtName))
        assertFalse(form.requireViewById<View>(R.id.edtName).isEnabled)
        assertEquals(View.GONE, form.requireViewById<View>(R.id.btnSave).visibility)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun profilePhotoIsSavedFromThePickerAndDeleted() {
        val manage = manageProfiles()
        manage.masterAction(R.string.change_profile_photo)
        var photo = next(manage, ChangeProfilePhotoActivity::class.java)
        // Saving before any photo is chosen is refused with the empty-photo warning.
        photo.requireViewById<View>(R.id.btnSave).performClick()
        assertEquals(msg(R.string.photo_empty_warning), awaitDialogMessage())
        clickButton(BUTTON_POSITIVE)

        photo.requireViewById<View>(R.id.ivProfilePhoto).performClick()
        photo.pick(appString(R.string.gallery))
        val picker = next(photo, ImagePickerActivity::class.java)
        // A 40 by 40 bitmap written as JPEG into the picker's cache directory stands for the image
        // the gallery would return.
        val jpeg = File(picker.cacheDir, "pick.jpg").apply {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, outputStream())
        }
        // Answers the activity the picker started with RESULT_OK and the file's URI, as the
        // gallery would; the picker then processes it and finishes.
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(jpeg)))
        waitUntil { picker.isFinishing }
        // Delivers the picker's result to the photo screen, which makes its save button appear.
        returnResult(photo, picker)
        assertTrue(photo.requireViewById<View>(R.id.btnSave).isShown)
        photo.requireViewById<View>(R.id.btnSave).performClick()
        waitUntil { photo.isFinishing }
        assertEquals("Profile photo updated.", ShadowToast.getTextOfLatestToast())
        // The save must update both the store and the session's master person with the same
        // encoded photo.
        assertTrue(person("1001").s("PhotoBase64").isNotEmpty())
        assertEquals(person("1001").s("PhotoBase64"), SessionManager.masterPerson?.photoBase64)
        // Delivers the photo screen's result back to profile management, which makes it load the
        // new photo.
        returnResult(manage, photo)

        // Waits for the session's master entry to hold the photo, so the delete below starts from
        // a profile that has one.
        waitUntil { SessionManager.getSubPerson("1001")?.subPerson?.photoBase64?.isNotEmpty() == true }
        manage.masterAction(R.string.change_profile_photo)
        photo = next(manage, ChangeProfilePhotoActivity::class.java)
        photo.requireViewById<View>(R.id.ivProfilePhoto).performClick()
        // Picking delete removes the photo without a save step; the screen finishes and both
        // copies become empty strings.
        photo.pick(appString(R.string.delete))
        waitUntil { photo.isFinishing }
        assertEquals("", person("1001").s("PhotoBase64"))
        assertEquals("", SessionManager.masterPerson?.photoBase64)
    }

    @Test
    fun changedPasswordNeedsTheSmsCodeAndThenSignsIn() {
        val manage = manageProfiles()
        manage.masterAction(R.string.change_password)
        val form = manage.sheet<ChangePasswordFragment>()
        form.tap(R.id.btnChange)
        // An empty form gives four warnings in one dialog; the last one is the password rule
        // warning, shown because the new password is empty.
        assertEquals(msg(R.string.current_password_empty_warning, R.string.new_password_empty_warning, R.string.new_password_again_empty_warning, R.string.your_password_invalid_warning), awaitDialogMessage())
        clickButton(BUTTON_POSITIVE)
        form.type(R.id.edtCurrentPassword, "Wrong999")
        form.type(R.id.edtNewPassword, "Fresh2024")
        form.type(R.id.edtNewPasswordAgain, "Fresh2024")
        form.tap(R.id.btnChange)
        // This message comes from the server, so local validation passed and only the current
        // password was rejected.
        assertEquals("Your current password is not correct.", awaitDialogMessage())
        clickButton(BUTTON_POSITIVE)

        form.type(R.id.edtCurrentPassword, "Demo1234")
        form.tap(R.id.btnChange)
        // A correct current password does not change the password yet; it opens the SMS
        // verification screen first.
        val verify = next(manage, ChangePasswordVerificationActivity::class.java)
        verify.requireViewById<View>(R.id.btnSend).performClick()
        assertEquals(msg(R.string.verification_code_empty_warning), awaitDialogMessage())
        clickButton(BUTTON_POSITIVE)
        // Reads the code the server store last issued for the account's email, which is the code
        // the verification expects.
        verify.window.decorView.type(R.id.edtVerificationCode, server.store.lastCode("demo@example.com")!!)
        verify.requireViewById<View>(R.id.btnSend).performClick()
        assertEquals(appString(R.string.password_successfully_changed), awaitDialogMessage())
        clickButton(BUTTON_POSITIVE)
        assertTrue(verify.isFinishing)
        // Only after the code succeeds does the store hold the new password.
        assertEquals("Fresh2024", person("1001").s("Password"))

        // Signing in again with the new password proves it is accepted at login.
        signIn(password = "Fresh2024")
    }

    @Test
    fun changedEmailIsConfirmedWithTheCodeAndShown() {
        val manage = manageProfiles()
        manage.masterAction(R.string.change_email)
        val form = manage.sheet<ChangeEmailFragment>()
        form.type(R.id.edtEmail, "not-an-email")
        form.tap(R.id.btnNext)
        // A malformed address is rejected locally, before any server call.
        assertEquals(msg(R.string.email_invalid_warning), awaitDialogMessage())
        clickButton(BUTTON_POSITIVE)
        form.type(R.id.edtEmail, "second@example.com")
        form.tap(R.id.btnNext)
        // An address that another account already uses is rejected by the server.
        assertEquals("This e-mail address is already in use.", awaitDialogMessage())
        clickButton(BUTTON_POSITIVE)

        form.type(R.id.edtEmail, "aina.new@example.com")
        form.tap(R.id.btnNext)
        val verify = next(manage, EmailVerificationActivity::class.java)
        val code = server.store.lastCode("aina.new@example.com")!!
        // Chooses a code that differs from the real one in either case: if the real code is
        // "000000" the test types "111111", otherwise "000000", so this attempt always fails.
        verify.window.decorView.type(R.id.edtVerificationCode, if (code == "000000") "111111" else "000000")
        verify.requireViewById<View>(R.id.btnSend).performClick()
        assertEquals("The verification code is not correct.", awaitDialogMessage())
        clickButton(BUTTON_POSITIVE)
        verify.window.decorView.type(R.id.edtVerificationCode, code)
        verify.requireViewById<View>(R.id.btnSend).performClick()
        assertEquals(appString(R.string.email_successfully_changed), awaitDialogMessage())
        clickButton(BUTTON_POSITIVE)
        assertTrue(verify.isFinishing)
        // Returns the verification screen's result to profile management so it closes the
        // change-email sheet and reloads.
        returnResult(manage, verify)
        waitUntil { manage.supportFragmentManager.fragments.none { it is ChangeEmailFragment } }
        assertEquals("aina.new@example.com", person("1001").s("Email"))

        manage.masterAction(R.string.edit_profile)
        // The edit form, opened after the change, shows the new address.
        assertEquals("aina.new@example.com", manage.sheet<EditProfileFragment>().text(R.id.edtEmail))
    }

    @Test
    fun newDependentIsListedAndATakenNumberIsRefused() {
        val shown = manageProfiles()
        shown.requireViewById<View>(R.id.btnAddDependent).performClick()
        shown.sheet<AddNewProfileFragment>()
        // After a rotation the sheet is back, and the dependent it adds is listed.
        val manage = shown.recreated()
        val form = manage.sheet<AddNewProfileFragment>()
        // The sheet loads its relations as it opens; a tap before they are shown can lose its notice to them.
        val sheet = manage.supportFragmentManager.fragments.last { it is AddNewProfileFragment }
        // Waits for the relations-loaded state so the relation picker tapped below has entries.
        waitUntil { ViewModelProvider(sheet)[AddSubPersonViewModel::class.java].getViewState.value == AddNewProfileViewState.GetRelationsState }
        form.tap(R.id.btnSave)
        // An empty form yields five warnings in one dialog, in this order.
        assertEquals(msg(R.string.name_empty_warning, R.string.nric_or_passport_empty_warning, R.string.birthdate_empty_warning,
            R.string.gender_select_warning, R.string.relation_select_warning), awaitDialogMessage())
        clickButton(BUTTON_POSITIVE)

        form.type(R.id.edtName, "Sara Demo")
        form.type(R.id.edtIdentityNumber, "150605-14-1234")
        form.type(R.id.edtBirthdate, "04.03.2018")
        form.tap(R.id.rbFemale)
        form.tap(R.id.edtRelation)
        manage.pick("Child")
        form.tap(R.id.btnSave)
        // The first identity number is already used by an existing profile, so the server refuses
        // the save.
        assertTrue(awaitDialogMessage().startsWith("A profile with this NRIC"))
        clickButton(BUTTON_POSITIVE)

        form.type(R.id.edtIdentityNumber, "180304-14-1122")
        form.tap(R.id.btnSave)
        row(manage.requireViewById(R.id.rvDependentProfiles), R.id.tvPersonFullName, "Sara Demo")
        val sara = server.store.list("persons").objs().first { it.s("Firstname") == "Sara Demo" }
        assertEquals("04.03.2018", sara.s("BirthDate"))
        // The save also creates a link from the master to the new person with proximity 2, the
        // value the assertion expects for the relation picked.
        assertTrue(links().any { it.s("SubPersonId") == sara.s("PersonId") && it.s("ProximityId") == "2" && it.s("MasterPersonId") == "1001" })
    }

    @Test
    fun removedDependentIsGone() {
        val manage = manageProfiles()
        manage.actions("Adam")
        manage.pick(appString(R.string.delete))
        // Deleting asks for confirmation first; only the positive button sends the request.
        assertEquals(appString(R.string.delete_confirm_dialog_text), awaitDialogMessage())
        clickButton(BUTTON_POSITIVE)
        // Waits for the session to drop the dependent, then checks that the list is empty and the
        // store has no link to it.
        waitUntil { SessionManager.getSubPerson("1002") == null }
        assertEquals(emptyList<String>(), rowsOf(manage.requireViewById(R.id.rvDependentProfiles), R.id.tvPersonFullName))
        assertTrue(links().none { it.s("SubPersonId") == "1002" })
    }

    @Test
    fun accessRequestIsPendingForTheOtherAccount() {
        val manage = manageProfiles()
        manage.requireViewById<View>(R.id.btnRequestToViewProfile).performClick()
        val form = manage.sheet<RequestProfileAccessFragment>()
        val sheet = manage.supportFragmentManager.fragments.last { it is RequestProfileAccessFragment } as RequestProfileAccessFragment
        // Same reason as in the add-dependent test: the send is tapped only once the relations
        // have loaded.
        waitUntil { sheet.viewModel.getViewState.value == ProfileShownRequestViewState.GetRelationsState }
        form.tap(R.id.btnSend)
        // An empty form gives two warnings; the non-citizen radio button is then chosen before a
        // passport-style number is typed.
        assertEquals(msg(R.string.nric_or_passport_empty_warning, R.string.relation_select_warning), awaitDialogMessage())
        clickButton(BUTTON_POSITIVE)
        form.tap(R.id.rbNonCitizen)
        form.type(R.id.edtIdentityNumber, "X9999999")
        form.tap(R.id.edtRelation)
        manage.pick("Sibling")
        form.tap(R.id.btnSend)
        // The server finds no member with this number and says so.
        assertEquals("No member with this NRIC / passport number was found.", awaitDialogMessage())
        clickButton(BUTTON_POSITIVE)

        form.type(R.id.edtIdentityNumber, "P1234567")
        form.tap(R.id.btnSend)
        assertEquals(appString(R.string.request_profile_access_success_message), awaitDialogMessage())
        clickButton(BUTTON_POSITIVE)
        waitUntil { manage.supportFragmentManager.fragments.none { it is RequestProfileAccessFragment } }
        // A known number creates a pending link from the master to the found member, stored with
        // proximity 4 for the relation picked, and a notification of type 1 for that member.
        assertTrue(links().any { it.s("MasterPersonId") == "1001" && it.s("SubPersonId") == "1003" && it.s("State") == "PENDING" && it.s("ProximityId") == "4" })
        assertTrue(server.store.list("notifications").objs().any { it.s("Owner") == "1003" && it.s("NotificationTypeId") == "1" })
    }

    @Test
    fun profileAccessApprovesDeniesAndRevokes() {
        // Seeds an extra pending share request so the pending list starts with two entries.
        server.store.list("links").add(obj("Id" to 2010, "MasterPersonId" to "1004", "SubPersonId" to "1001", "ProximityId" to 1, "Kind" to "SHARE", "State" to "PENDING"))
        val manage = manageProfiles()
        manage.requireViewById<View>(R.id.btnProfileAccess).performClick()
        val access = next(manage, ProfileAccessActivity::class.java)
        val pending = access.requireViewById<RecyclerView>(R.id.rvPending)
        val allowed = access.requireViewById<RecyclerView>(R.id.rvAllowed)
        waitUntil { access.requireViewById<View>(R.id.llContent).isShown }
        // Before any action the allowed list is empty and shows its empty text.
        assertTrue(access.requireViewById<View>(R.id.tvAllowedUsersEmptyText).isShown)
        // Each action ends in a reload, the pending list and then the allowed list. A person taps again only once it
        // shows; a tap during it can lose its result to the reload's late answer.
        val shown = mutableListOf<AllowedToViewMyProfilesViewState>()
        // Records every view state in order, so reloaded() can tell whether a reload finished
        // after the last action.
        ViewModelProvider(access)[ManageProfileAccessViewModel::class.java].getViewState.observe(access) { shown += it }
        fun reloaded() {
            waitUntil {
                // Skips states from before the action's success, then requires a success or
                // empty-success state after it; clearing afterwards makes the next call wait for
                // fresh states.
                shown.dropWhile { it !is AllowedToViewMyProfilesViewState.ActionSuccessState }
                    .any { it is AllowedToViewMyProfilesViewState.SuccessState || it is AllowedToViewMyProfilesViewState.EmptySuccessState }
            }
            shown.clear()
        }

        row(pending, R.id.tvPersonFullName, "Chen Setpass").tap(R.id.llDeny)
        // Denying deletes the seeded request's link from the store.
        waitUntil { links().none { it.s("Id") == "2010" } }
        reloaded()
        row(pending, R.id.tvPersonFullName, "Ben Second").tap(R.id.llAccept)
        // Accepting leaves no pending link, and the accepted person moves to the allowed list
        // while the pending list shows its empty text.
        waitUntil { links().none { it.s("State") == "PENDING" } }
        reloaded()
        row(allowed, R.id.tvPersonFullName, "Ben")
        waitUntil { access.window.decorView.text(R.id.tvPendingRequestEmptyText) == appString(R.string.there_are_no_pending_request) }

        row(allowed, R.id.tvPersonFullName, "Ben").tap(R.id.llDelete)
        // Removing an allowed person deletes their link and brings back the allowed list's empty
        // text.
        waitUntil { links().none { it.s("Id") == "2002" } && access.requireViewById<View>(R.id.tvAllowedUsersEmptyText).isShown }
    }

    @Test
    fun marketingConsentIsTurnedOffAndKept() {
        val consent = open(R.id.llMarketingConsent, MarketingConsentActivity::class.java)
        val switch = consent.requireViewById<CompoundButton>(R.id.switchMarketingConsent)
        // The switch starts on, so a single click turns consent off.
        assertTrue(switch.isChecked)
        switch.performClick()
        waitUntil { SessionManager.masterPerson?.marketingConsent == false }
        assertFalse(person("1001").get("MarketingConsent").asBoolean)
        // Launching the screen fresh shows the switch off, so the value is kept rather than only
        // changed on screen.
        assertFalse(launch(MarketingConsentActivity::class.java).requireViewById<CompoundButton>(R.id.switchMarketingConsent).isChecked)
    }

    @Test
    fun biometricSignInIsKeptAfterThePromptAndUsedByTheSplash() {
        // Signs in with remember on, and the biometric switch is tested from that session.
        val security = open(R.id.llSecurityAndLogin, SecurityAndLoginActivity::class.java, remember = true)
        val switch = security.requireViewById<CompoundButton>(R.id.switchBiometricLogin)
        switch.performClick()
        waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // A cancelled prompt must leave the switch off and biometric login inactive.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
        waitUntil { !switch.isChecked }
        assertFalse(SessionManager.isBiometricLoginActive)

        switch.performClick()
        waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // A successful prompt turns biometric login on, and the switch then shows checked.
        waitUntil { SessionManager.isBiometricLoginActive }
        assertTrue(switch.isChecked)

        // A fresh splash screen now asks for the biometric prompt, and a successful match goes on
        // to the main screen.
        val splash = launch(SplashActivity::class.java)
        waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        next(splash, MainActivity::class.java)
    }

    @Test
    fun suggestionIsSent() {
        val suggestion = open(R.id.llPostASuggestion, PostASuggestionActivity::class.java)
        val root = suggestion.window.decorView
        root.tap(R.id.btnSend)
        // Sending an empty form gives two warnings, subject first, then message.
        assertEquals(msg(R.string.please_enter_subject, R.string.please_enter_message), awaitDialogMessage())
        clickButton(BUTTON_POSITIVE)
        root.type(R.id.edtSubject, "Parking")
        root.type(R.id.edtMessage, "More parking spaces, please.")
        root.tap(R.id.btnSend)
        assertEquals(appString(R.string.suggestion_sent_successfully), awaitDialogMessage())
        clickButton(BUTTON_POSITIVE)
        // After the success dialog is dismissed the screen finishes, and the store holds the
        // suggestion under the master's id and subject.
        assertTrue(suggestion.isFinishing)
        assertTrue(server.store.list("suggestions").objs().any { it.s("PersonId") == "1001" && it.s("Subject") == "Parking" })
    }

    @Test
    fun feedbackAgreementAndDataNoticeOpenTheirPages() {
        val main = settings()
        main.requireViewById<View>(R.id.llSubmitFeedback).performClick()
        val feedback = next(main, FeedbackActivity::class.java)
        // The feedback screen loads its form address into the WebView without leaving the app.
        assertEquals("https://forms.office.com/r/FEEDBACK_FORM_ID", shadowOf(feedback.requireViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // Each entry pairs a Settings button with the page file name its WebView URL must end
        // with; both open WebViewActivity from the main screen.
        for ((button, url) in listOf(R.id.llUserAgreement to "useraggreement.html", R.id.llPDPN to "privacypolicy.html")) {
            main.requireViewById<View>(button).performClick()
            val page = next(main, WebViewActivity::class.java)
            assertTrue(shadowOf(page.requireViewById<WebView>(R.id.webView)).lastLoadedUrl.endsWith(url))
        }
    }
}
