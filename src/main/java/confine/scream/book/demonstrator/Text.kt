/*
 * Drives the home screen: a two-column grid of six feature tiles, a spinning image, a
 * used-over-total storage readout and an optional bottom banner. Notification ids in the launching
 * intent open a target screen through launchNextScreen, which stores the intent in pendingIntent
 * and first secures storage access; onPermissionGranted later starts that stored intent. onResume
 * counts visits in preferences and shows the rating dialog on every fourth one until the stored
 * score is 5. Back opens a non-cancelable exit dialog that can also load a native ad.
 */
package confine.scream.book.demonstrator

import app.ui.AppInfo
import app.ui.BaseActivity
import app.ui.PermissionType
import app.cleaner.TextHolder
import app.cleaner.NavClickListener
import app.cleaner.LauncherPermissionCallback
import app.layout.binding.GuiltBinding
import ads.AdManager
import app.ads.BannerLayoutListener
import app.ads.DialogDismissListener
import app.ads.ConfirmClickListener
import app.ads.ActionClickListener
import app.ads.NativeAdHandler
import app.ads.PrefsStore
import app.quota.DeerAdapter
import format.SizeFormatter
import actions.PackageLauncherAction
import core.PermissionRequestAction
import helpers.PermissionHelper
import review.RatingDialog
import rating.RateAction

import android.Manifest
import android.animation.ValueAnimator
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog

import com.aaca.secondsclick.app.x.R
import com.applovin.impl.sdk.StorageGrantedRunnable

import confine.scream.pole.Deer
import confine.scream.vegetarian.extract.NativeView

import java.util.ArrayList

class Text : BaseActivity<GuiltBinding>() {

    override fun createBinding(): GuiltBinding {
        return GuiltBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmField val companion = AppInfo(Text::class.java)

        /**
         * Expects SizeFormatter.format to put one space between number and unit, so "12.5 GB"
         * becomes ["12.5", "GB"]; with no space, indexOf gives -1 and substring(0, -1) throws
         * StringIndexOutOfBoundsException.
         */
        fun splitSizeParts(value: Long): Array<String?> {
            val fileSize = SizeFormatter.format(value)
            val array = arrayOfNulls<String>(2)
            array[0] =
                fileSize.substring(0, fileSize.indexOf(" "))
            array[1] =
                fileSize.substring(fileSize.indexOf(" ") + 1)
            return array
        }
    }

    /**
     * Set by launchNextScreen and started by onPermissionGranted; it is not cleared after use.
     */
    var pendingIntent: Intent? = null

    override fun setupViews() {

        // List order sets tile position; in the two-column grid below the six tiles fill three
        // rows.
        val items = ArrayList<Deer>()
        items.add(Deer(R.mipmap.icon_apps_home_nor, R.string.recent_apps, R.drawable.buy))
        items.add(Deer(R.mipmap.icon_battery_home_nor, R.string.shaking, R.drawable.buy))
        items.add(Deer(R.mipmap.icon_xiezai_home_nor, R.string.uninstall_app, R.drawable.buy))
        items.add(Deer(R.mipmap.icon_file_home_nor, R.string.lay, R.drawable.buy))
        items.add(Deer(R.mipmap.icon_photo_home_nor, R.string.photo_compressor, R.drawable.buy))
        items.add(Deer(R.mipmap.icon_whatsapp_home_nor, R.string.whatsapp_clean, R.drawable.buy))
        val adapter = DeerAdapter(items, 1)

        adapter.host = TextHolder(this)

        binding.recyclerView.adapter = adapter

        val spanCount = 2 // 列数
        val layoutManager = StaggeredGridLayoutManager(

            spanCount,
            StaggeredGridLayoutManager.VERTICAL

        )
        binding.recyclerView.layoutManager = layoutManager

        // The second argument tells the three targets apart in the shared listener class.
        binding.faith.setOnClickListener(NavClickListener(this, 0))
        binding.livingText.setOnClickListener(NavClickListener(this, 1))
        binding.faithImage.setOnClickListener(NavClickListener(this, 2))

        val imageView = binding.faith
        // 创建旋转动画
        val anim = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 1200
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener { animation ->
                imageView.rotation = (animation.animatedValue as Float)
            }
        }
        anim.start()
        // BaseActivity.onDestroy cancels it.
        spinner = anim


        val total: Long
        val free: Long
        val used: Long

        // From API 26 the totals come from StorageStatsManager for the default volume; older
        // versions read the data partition with StatFs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val storageStatsManager =
                this.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager

            val uuid = StorageManager.UUID_DEFAULT
            total = storageStatsManager.getTotalBytes(uuid)
            free = storageStatsManager.getFreeBytes(uuid)
        } else {
            @Suppress("DEPRECATION")
            val path = Environment.getDataDirectory().path
            val stat = StatFs(path) // 构造函数，而不是 apply

            val blockSize = stat.blockSizeLong
            // All Long math: 1,000,000 blocks of 4096 bytes give 4,096,000,000 bytes, which would
            // overflow an Int.
            total = stat.blockCountLong * blockSize
            free = stat.availableBlocksLong * blockSize
        }

        used = total - free

        val usedParts = splitSizeParts(used)
        val totalParts = splitSizeParts(total)

        // Gives for example "12.5" and "GB" for used, then " / 64" and "GB" for the total.
        binding.passwordText.setText(usedParts[0])
        binding.unitText.setText(usedParts[1])
        binding.totalText.setText( " / " + totalParts[0] )
        binding.totalUnitText.setText(totalParts[1])


        //运营带
        val isShowAdBanner = (PrefsStore.getValue(0, "isShowAdBanner") as Number).toInt()
        if (isShowAdBanner == 1) {
            val wine = binding.wine
            // The banner is attached in a global layout callback, after the container has been
            // measured.
            wine.viewTreeObserver.addOnGlobalLayoutListener(
                BannerLayoutListener(this, wine, "bottom", null, null)
            )
        }

        // The default -1 and any id other than 1, 2, 5 or 6 open nothing; each match still goes
        // through the storage check in launchNextScreen.
        val notificationId = intent.getIntExtra("notification_id", -1)
        when(notificationId) {
            1 -> launchNextScreen(Intent(this, Conclusion::class.java))
            2 -> launchNextScreen(Intent(this, News::class.java))
            5 -> launchNextScreen(Intent(this, Despair::class.java))
            6 -> launchNextScreen(Intent(this, Ticket::class.java))
        }


    }

    override fun onResume() {
        super.onResume()

        val currentScore = PrefsStore.getPrefs().getInt("score", 0)
        // A stored score of 5 turns off the rating prompt for good, and the counter below stops
        // changing.
        if (currentScore == 5) return // Early return, avoids deep nesting

        // 计数逻辑
        val mainCount = PrefsStore.getPrefs().getInt("main_count", 0) + 1  //内容页总计+1

        // Starting from a stored 0, resumes one to three store 1, 2 and 3; the fourth shows the
        // dialog and stores 0, so the prompt comes every fourth resume.
        val newCount = if (mainCount == 4) {
            // 内容页第4次，弹出评分窗口
            RatingDialog.show(this, null)

            // 重置计数
            0
        } else {
            // 其他次数，只保存内容页总次数
            mainCount
        }

        // 保存统计结果（仅内容页总次数）
        PrefsStore.putValue(newCount, "main_count")

    }

    override fun onPermissionGranted() {
        // 如果权限已授权，直接跳转
        binding.unitText.postDelayed(StorageGrantedRunnable(6), 600)
        pendingIntent?.let {
            startActivity(it)
        }
    }
    /**
     * A denial does nothing, and pendingIntent keeps the last requested screen.
     */
    override fun onPermissionDenied() {

    }

    fun launchNextScreen(intent: Intent) {
        // 先保存 intent 供权限回调用
        pendingIntent = intent



        permissionType = PermissionType.FILE

        val filePermission = Manifest.permission.READ_EXTERNAL_STORAGE
        val writePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE

        // 权限已授予回调
        val okCallback = LauncherPermissionCallback(this, 1)

        // From API 30, full file access is a special permission, granted or not as a whole, so the
        // code checks it and otherwise offers a bottom sheet whose button runs the package-based
        // request through notificationLauncher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                okCallback.invoke()
            } else {
                val requestAction = PackageLauncherAction(2, packageName, notificationLauncher)
                // Inflated with a null parent, so the root layout params in R.layout.cook are
                // ignored and the bottom sheet supplies its own.
                val view = LayoutInflater.from(this).inflate(R.layout.cook, null)
                val allowButton = view.findViewById<TextView>(R.id.tomorrow)
                val dialog = BottomSheetDialog(this)
                dialog.setContentView(view)
                dialog.show()
                allowButton?.setOnClickListener(ActionClickListener(requestAction, view, dialog))
            }
        } else {
            // Before API 30 the read and write runtime permissions are checked; if any is missing
            // a bottom sheet asks first, otherwise PermissionHelper checks them with fileLauncher
            // and the same callback.
            val requiredPermissions = arrayOf(filePermission, writePermission)
            val missingPermissions = requiredPermissions.filter {
                ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
            }

            if (missingPermissions.isNotEmpty()) {

                val requestAction = PermissionRequestAction(this, requiredPermissions, fileLauncher, okCallback, 1)

                val view = LayoutInflater.from(this).inflate(R.layout.cook, null)
                val allowButton = view.findViewById<TextView>(R.id.tomorrow)
                val dialog = BottomSheetDialog(this)
                dialog.setContentView(view)
                dialog.show()
                allowButton?.setOnClickListener(ActionClickListener(requestAction, view, dialog))


            } else {
                PermissionHelper.checkPermissions(this, requiredPermissions, fileLauncher, okCallback)
            }
        }
    }

    /**
     * The exit dialog's buttons close it (close), go through RateAction (review) or run
     * LauncherPermissionCallback with 0 (exit).
     */
    override fun handleBack() {
        val exitCallback = RateAction.instance
        val grantedCallback = LauncherPermissionCallback(this, 0)

        val builder = AlertDialog.Builder(this, R.style.lower)
        // 加载退出页布局
        builder.setView(R.layout.boot)
        val dialog = builder.create()

        // Back presses and outside touches do nothing, so only the dialog's own buttons close it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // show() has to come before the lookups below: AlertDialog installs the R.layout.boot
        // content when it is first shown, so earlier findViewById calls would return null.
        dialog.show()

        // ====== 绑定控件 ======
        val closeBtn = dialog.findViewById<ImageView>(R.id.heroin)
        val reviewBtn = dialog.findViewById<TextView>(R.id.cunning)
        val exitBtn = dialog.findViewById<TextView>(R.id.thy)

        closeBtn?.setOnClickListener(DialogDismissListener(dialog, 0))

        reviewBtn?.setOnClickListener(ConfirmClickListener(exitCallback, dialog, 0))

        exitBtn?.setOnClickListener(ConfirmClickListener(grantedCallback, dialog, 1))

        // nativeView may be null if the layout lacks the id; the ad loads only when the stored
        // flag is 1.
        val nativeView = dialog.findViewById<NativeView>(R.id.ad_native)
        val isShowAdNative = (PrefsStore.getValue(0, "isShowAdNative") as Number).toInt()
        if (isShowAdNative == 1) {
            AdManager.loadNativeAd(this, NativeAdHandler(nativeView, 1))
        }
    }
}
