/*
 * Shows a list of celebration entries in a bottom sheet and turns a tapped entry into a
 * celebration popup that can save or share an image of it. onCreateView builds the binding and a
 * fresh view model, binds them, then calls initLayout. initLayout wires the close button, observes
 * the view model's click events and pushes the stored list into the view model, so the list must
 * be in place before the view is created. A click builds the popup with two bitmap callbacks, one
 * that saves after a storage permission check and one that shares through a FileProvider URI, and
 * then the sheet closes. When permission is denied, a second popup offers to open the app's
 * settings page.
 */
package app.scorecard.sheet

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import app.databinding.CelebrationBottomSheetBinding
import com.gun0912.tedpermission.PermissionListener
import app.resources.DrawableIds2
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds
import app.util.AppUtils
import app.util.ScreenCapture
import com.gun0912.tedpermission.normal.TedPermission
import com.dramedex.tf1.telrerex.data.model.scorecard.CelebrationInfo
import com.telrerex.helper.PopupHelper
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.scorecard.viewmodel.ScoreCardCelebrationViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.android.material.R.id as IdResources

class CelebrationBottomSheet constructor(
    private val host : BaseActivity?) : BottomSheetDialogFragment() {

    /** The fragment manager recreates a shown sheet through this, after a rotation or a restore. */
    constructor() : this(null)

    /** The screen that made the sheet, or for a recreated sheet the one it is attached to. */
    val act: BaseActivity get() = host ?: requireActivity() as BaseActivity

    /**
     * Both stay null until onCreateView runs, and every use goes through a safe call, so setData
     * or initLayout called earlier does nothing.
     */
    var binding: CelebrationBottomSheetBinding? = null
    var vm: ScoreCardCelebrationViewModel? = null

    /**
     * This list is read only once, by initLayout during view creation; later changes to it reach
     * the view model only through setData.
     */
    var list = ArrayList<CelebrationInfo>()

    init {
        // The style is set in init so that it is already in place when the dialog is created.
        setStyle(STYLE_NORMAL, StyleIds.ScoreCardBottomSheetDialog)
    }


    private fun onCloseClicked(v: View)
    {
        dismiss()
    }


    /**
     * The anchor is the fragment's root view; its parent is the sheet container, whose
     * CoordinatorLayout params carry the BottomSheetBehavior. If any cast fails the calls are
     * skipped, and any exception is swallowed, so the sheet stays draggable.
     */
    private fun disableDragAndExpand(anchor: View) {
        try {
            val bottomSheet = (anchor.parent as? View)
            val params = bottomSheet?.layoutParams as? CoordinatorLayout.LayoutParams
            val behavior = params?.behavior as? BottomSheetBehavior<*>
            behavior?.isDraggable = false
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) { }
    }



    private fun requestStoragePermissions(listener: PermissionListener) {

        // The set depends on the API level: below Q, write and read are both requested; from Q up
        // to below TIRAMISU, read alone; from TIRAMISU on, nothing.
        val storagePermissions =
            when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ->
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ->
                    arrayOf(
                        // 32가지는 READ_EXTERNAL_STORAGE 필요
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                else -> arrayOf()
            }

        if(storagePermissions.isEmpty())
        {
            // With nothing to request, the listener is called right away and synchronously, and
            // TedPermission is never involved.
            listener.onPermissionGranted()
            return
        }


        TedPermission.create()
            .setPermissionListener(listener)
            .setPermissions(*storagePermissions)
            .check()
    }

    internal fun showPermissionPopup() {
        act.showPopup({ popupWindow -> setupPopup(popupWindow) }, false)
    }

    /**
     * Hides the popup title, fills in the storage message and both button labels, then replaces
     * the default button handlers with this sheet's cancel and settings actions.
     */
    private fun setupPopup(popupWindow: PopupWindow?) {

        val titleTv = popupWindow?.contentView?.findViewById<View>(ViewIds.popup_title)
        titleTv?.visibility = View.GONE

        PopupHelper.setContent(popupWindow, act.getString(StringResources.scorecard_permission_storage_access_msg))
        PopupHelper.setCancelBtn(popupWindow, "닫기")
        PopupHelper.setOKBtn(popupWindow, "설정하기")

        PopupHelper.setContentPadding(popupWindow)

        popupWindow?.contentView?.findViewById<View>(ViewIds.popup_default_cancel_btn)
            ?.setOnClickListener { view -> onPopupCancel(popupWindow, view) }

        popupWindow?.contentView?.findViewById<View>(ViewIds.popup_default_ok_btn)
            ?.setOnClickListener { view -> onOpenSettings(popupWindow, view) }
    }

    private fun onPopupCancel(popupWindow: PopupWindow?, view: View) {
        act.dismissPopup(popupWindow)
    }

    private fun onOpenSettings(popupWindow: PopupWindow?, view: View) {

        // Opens the system detail page for this app's package so the user can grant storage access
        // there; a failure to start it is only printed.
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", act.packageName, null)
            intent.data = uri
            act.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The popup closes whether or not the settings screen opened.
        act.dismissPopup(popupWindow)
    }


    fun initLayout ()
    {
        binding?.btnClose?.setOnClickListener { v -> onCloseClicked(v)}

        // Each emitted click event builds a new popup, so a repeated event opens another one.
        vm?.vClickEventListItem?.observe(this) {
            val popup = PopupHelper.createCelebrationPopup(act, it,
                { bitmap ->
                    requestStoragePermissions(object : PermissionListener {
                        override fun onPermissionDenied(deniedPermissions: List<String>) {
                            showPermissionPopup()
                        }

                        override fun onPermissionGranted() {
                            // The file name is "fairway-" followed by the time from
                            // AppUtils.dateToStringHHmmss. A confirmation alert with an empty
                            // title and a no-op result handler follows.
                            ScreenCapture.saveMediaToStorage(act,
                                bitmap,
                                String.format("fairway-%s", AppUtils.dateToStringHHmmss(System.currentTimeMillis())))

                            act.showAlert("",
                                act.getString(StringResources.scorecard_save_image_toast_msg), { result ->  },
                                false)
                        }
                    })
                },
                { bitmap ->
                    CoroutineScope(Dispatchers.IO).launch {
                        try
                        {
                            val sharedImageFile = File(act.cacheDir, "images")
                            sharedImageFile.mkdirs()

                            // Each share writes to the same file name in the cache's images
                            // folder, so it replaces the previous shared image.
                            val imagePath =  File(sharedImageFile, "shared_image.png")

                            val outputStream = FileOutputStream(imagePath)
                            try {
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                                outputStream.flush()
                            } finally {
                                outputStream.close()
                            }

                            // The authority must match a FileProvider declared as the package name
                            // plus ".provider"; otherwise getUriForFile throws and the catch below
                            // only prints the error.
                            val authority = "${act.packageName}.provider"



                            val uri: Uri = FileProvider.getUriForFile(act, authority, imagePath)

                            val shareIntent = Intent()
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            shareIntent.action = Intent.ACTION_SEND
                            shareIntent.type = "image/*"

                            val chooser = Intent.createChooser(shareIntent, "share")

                            // Every activity that resolves the chooser is granted read and write
                            // access to the URI, in addition to the read flag on the intent.
                            val resInfoList = act.packageManager.queryIntentActivities(
                                chooser, PackageManager.MATCH_DEFAULT_ONLY)

                            for (resolveInfo in resInfoList) {
                                val packageName = resolveInfo.activityInfo.packageName
                                act.grantUriPermission(
                                    packageName, uri,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            }

                            act.startActivity(chooser)
                        }
                        catch (e : Exception)
                        {
                            e.printStackTrace()
                        }
                    }
                }
            )

            act.showPopup(popup)

            // The sheet closes as soon as the popup is shown; the popup's callbacks then work
            // through act.
            dismiss()
        }

        setData(list)
    }




    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,
            LayoutIds.layout_scorecard_celebration_bottom_sheet, container, false)

        // A new view model is created each time the view is created, so earlier state is not
        // carried over.
        vm = ScoreCardCelebrationViewModel(act, this)

        performDataBinding()
        initLayout()

        // A recreated instance has lost the list given to show(), so it closes.
        if (savedInstanceState != null) dismiss()

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the binding's hold on the view tree; the binding field itself keeps its
        // reference.
        binding?.unbind()
    }

    override fun onStart() {
        super.onStart()

        try {
            this.dialog?.let {
                it.findViewById<View>(IdResources.design_bottom_sheet)?.apply {
                    // Wrap-content height lets the sheet size itself to its list instead of
                    // filling the dialog.
                    layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    setBackgroundResource(DrawableIds2.bg_scorecard_insert_bottomsheet)
                }
            }

            // The post delays the behavior lookup until the view is attached under its sheet
            // container, so the parent's layout params exist.
            view?.let { rootView ->
                rootView.post {
                    disableDragAndExpand(rootView)
                }
            }
        } catch (e: Exception) {
        }
    }

    fun performDataBinding() {
        binding?.setVm(vm)
        binding?.executePendingBindings()
    }

    fun setData(data: ArrayList<CelebrationInfo>) {

        // Replaces the whole list held by the view model, which the bound layout reads through the
        // vm variable.
        vm?.listScore?.value = data
    }
}
