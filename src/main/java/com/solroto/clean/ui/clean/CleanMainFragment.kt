/*
 * Drives the home cleaning screen: the scanned junk size at the top, a grid of tool entries, an
 * optional news section and a bottom native ad. onViewCreated registers for EventBus events, wires
 * the scan callbacks, sets up the news section, pads the title bar and fills the tool grid;
 * onResume rechecks the scan state and reloads the ad on every return to the screen. Scan results
 * from CleanViewModel go into the JunkCache singleton, which the clean button reads later to
 * choose between the clean screen and a new permission request. Each tool entry checks a
 * CleanPrefs condition, then opens either its own screen or NewBrareTroPlusActivity with a
 * prepared bundle. EventBus events switch the top area to the completed layout or restyle used
 * grid items.
 */
package com.solroto.clean.ui.clean

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import common.permission.PermissionRequest
import app.sdk.AdHelper
import ad.callback.AdEventListener
import app.core.StringDecoder
import app.clean.presenter.CoroutineUtils.buildCountEntity as formatJunkSize
import app.cache.StatusBarUtils.getStatusBarHeight
import app.clean.presenter.CoroutineUtils.getStringPref
import app.clean.presenter.CoroutineUtils.setStatusBarDark
import app.clean.event.FunctionCompleteEvent
import app.clean.event.OneKeySpeedEvent
import app.model.Config
import app.clean.support.PackageUtils
import app.clean.support.CleanPrefs
import app.clean.support.ToastUtils
import app.data.model.JunkCache
import app.data.model.SwitchInfoStore
import cn.solroto.config.ConfigManager
import com.google.gson.Gson
import com.jinshi.jz.R
import com.solroto.adsdk.model.AdInfo
import com.solroto.adsdk.model.AdSize
import com.solroto.clean.databinding.FragmentCleanMainBinding
import com.solroto.clean.tool.gifmaker.activity.GifShowActivity
import com.solroto.clean.tool.tiktok.activity.TikTokCleanActivity
import com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity
import com.solroto.clean.ui.clean.activity.NowCleanActivity
import com.solroto.clean.ui.finish.NewBrareTroPlusActivity
import com.solroto.clean.ui.main.activity.NetWorkActivity
import com.solroto.clean.ui.main.activity.PhoneCleanActivity
import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity
import com.solroto.clean.ui.main.bean.CountEntity
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity
import sdk.report.LogReporter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Objects

class CleanMainFragment : Fragment(), View.OnClickListener {
    /**
     * Scoped to this fragment, so a running scan and its listeners last across view recreation but
     * end with the fragment.
     */
    private val viewModel: CleanViewModel by viewModels()
    /**
     * Assigned in onCreateView; any access before that, such as from an early scan callback,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCleanMainBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the passed inflater;
        // attachToRoot is false because the fragment manager attaches the view.
        binding = FragmentCleanMainBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Ends the page timing that onResume starts, so each visible period is reported once.
        LogReporter.logPageEnd(StringDecoder.decode(""))
    }

    override fun onResume() {
        super.onResume()
        setStatusBarDark(activity, true)
        // Runs on every resume, so returning from a clean or permission screen refreshes the top
        // area.
        checkScanState()
        LogReporter.logEvent(StringDecoder.decode(""))
        LogReporter.logPageStart(StringDecoder.decode(""))
        // Also runs on every resume; once the ad has been closed its container is GONE and setupAd
        // returns early.
        setupAd();
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registration is tied to the view lifecycle and matched by the unregister in
        // onDestroyView, so subscribers never touch a destroyed binding and a recreated view never
        // registers twice.
        EventBus.getDefault().register(this)
        initListener()

        setupNews()

        //状态栏高度
        val context = context
        val titleLayout = binding.titleLayout
        val params = titleLayout.layoutParams
        val statusBarHeight = getStatusBarHeight(context)
        // Only a fixed height can be enlarged; MATCH_PARENT and WRAP_CONTENT are negative
        // constants that adding would corrupt. Example: height 150 px with a 60 px status bar
        // becomes 210 px.
        if (params.height != ViewGroup.LayoutParams.MATCH_PARENT && params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            params.height = params.height + statusBarHeight
        }
        // Top padding grows by the same amount, so the title content sits below the status bar
        // instead of under it.
        titleLayout.setPadding(
            titleLayout.paddingLeft,
            titleLayout.paddingTop + statusBarHeight,
            titleLayout.paddingRight,
            titleLayout.paddingBottom
        )

        initHomeMainTable()
    }

    private fun setupNews() {
        // News appears only when the master switch is on and info_tab equals 1; any other value
        // hides it.
        if (ConfigManager.getAppConfig().totalOpen
                && ConfigManager.getAppConfig().`switch`.info_tab == 1
        ) {
            binding.news.setup(childFragmentManager);
            // Posted so the scroll view has been laid out and has a real height; the news view is
            // then made exactly one viewport tall.
            binding.scrollView.post {
                val p = binding.news.layoutParams;
                p.height = binding.scrollView.height
                binding.news.layoutParams = p
            }
        } else {
            binding.news.visibility = View.GONE
        }
    }

    private fun initHomeMainTable() {
        binding.homeMainTable.initViewState()
        // Positions 1 to 7 map to tools; any other position does nothing.
        binding.homeMainTable.setOnItemClickListener { position ->
            when (position) {
                1 -> {
                    onOneKeySpeedClick()
                    LogReporter.logEvent(StringDecoder.decode(""))
                }
                2 -> {
                    onKillVirusClick()
                }
                3 -> {
                    onElectricClick()
                }
                4 -> {
                    onCleanWxClick()
                    LogReporter.logEvent(StringDecoder.decode(""))
                }
                5 -> {
                    LogReporter.logEvent(StringDecoder.decode(""))
                    val installed: Boolean
                    val ctx = context
                    val pkg = StringDecoder.decode("")

                    // The package is treated as installed only if getPackageInfo succeeds;
                    // NameNotFoundException leaves the info null and the user gets a toast instead
                    // of the screen.
                    if (ctx != null && !TextUtils.isEmpty(pkg)) {
                        var i: PackageInfo? = null
                        try {
                            i = ctx.getPackageManager().getPackageInfo(pkg, 0)
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                        }
                        installed = i != null
                    } else {
                        installed = false
                    }

                    if (!installed) {
                        ToastUtils.showToast(StringDecoder.decode(""), 0)
                    } else {
                        // Uses getContext() with a safe call, so nothing starts if the fragment
                        // has detached since the check.
                        getContext()?.startActivity(Intent(getContext(), TikTokCleanActivity::class.java))
                    }

                }
                6 -> {
                    val installed: Boolean
                    val ctx = context
                    val pkg = StringDecoder.decode("")
                    // Same installed-package check as position 5, here guarding GifShowActivity.
                    if (ctx != null && !TextUtils.isEmpty(pkg)) {
                        var i: PackageInfo? = null
                        try {
                            i = ctx.getPackageManager().getPackageInfo(pkg, 0)
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                        }
                        installed = i != null
                    } else {
                        installed = false
                    }

                    if (!installed) {
                        ToastUtils.showToast(StringDecoder.decode(""), 0)
                    } else {
                        startActivity(Intent(activity, GifShowActivity::class.java))
                    }

                }
                7 -> {
                    LogReporter.logEvent(StringDecoder.decode(""))
                    val netWorkIntent = Intent(activity, NetWorkActivity::class.java)
                    startActivity(netWorkIntent)
                }
            }
        }
    }

    private fun initListener() {
        binding.animLayout.setOnClickListener(this)
        binding.cleanButton.setOnClickListener(this)

        // 设置扫描数据额回调
        viewModel.setScanJunkListener { size ->
            setScanningJunkTotal(size)
        }

        // 设置扫描结束的回调
        viewModel.setScanFinishListener { groups ->
            var size: Long = 0
            for ((_, value) in groups) {
                size += value.mSize
            }
            val countEntity: CountEntity = formatJunkSize(size)
            // startTime holds the total in bytes; checkScanState compares it against the 50 MB
            // threshold.
            JunkCache.getInstance().startTime = size
            JunkCache.getInstance().junkCount = countEntity
            JunkCache.getInstance().updateGroups(groups)
            // A scanCount above zero marks a finished scan, which checkScanState and oneKeyClick
            // both test before reusing the cache.
            JunkCache.getInstance().scanCount = 1

            // Moves the animation to its end frame without playing it, showing that the scan
            // finished.
            binding.svgaImage.stepToPercentage(1.0, false)
        }
    }

    /**
     * 判断扫描状态
     */
    fun checkScanState() {
        // Resets to the junk-size view first, so each branch below starts from the same visible
        // state.
        binding.junkSizeLayout.setVisibility(View.VISIBLE)
        binding.cleanCompleteLayout.setVisibility(View.GONE)
        // Without permissions no scan starts; the size and unit are hidden and a hint takes their
        // place.
        if (!PackageUtils.hasPermissions(getActivity())) {
            if (isAdded) {
                binding.junkSize.setVisibility(View.GONE)
                binding.junkSizeUnit.setVisibility(View.GONE)
                binding.junkHint.setText(getString(R.string.home_top_pop01_tag))
            }
            return
        }


        val isCoolingDownDue = CleanPrefs.isCoolingDownDue()

        if (isCoolingDownDue) {
            // In this branch notification is switched off before the result is shown or a scan
            // starts.
            CleanPrefs.setNotifyEnabled(false)

            // 已有超过 50MB 的扫描结果时直接显示
            if (JunkCache.getInstance().getScanCount() > 0 && JunkCache.getInstance().junkCount != null
                && JunkCache.getInstance().startTime > 50 * 1024 * 1024L
            ) {
                setScanningJunkTotal(JunkCache.getInstance().startTime)
            } else {
                // Stops the animation before the scan restarts; the finish listener later steps it
                // to its end.
                binding.svgaImage.stopAnimation()
                viewModel.readyScanningJunk()
                viewModel.scanningJunk()
            }
        } else {
            // Shows the completed layout only if a stored CountEntity exists and has a non-empty
            // resultSize; a null result keeps the junk-size view.
            val cardCountStr = getStringPref(StringDecoder.decode(""), "")
            val countEntity: CountEntity? =
                Gson().fromJson(cardCountStr, CountEntity::class.java)
            if (null != countEntity && !TextUtils.isEmpty(countEntity.resultSize)) {
                binding.junkSizeLayout.setVisibility(View.GONE)
                binding.cleanCompleteLayout.setVisibility(View.VISIBLE)
            }
        }
    }

    //初始化广告
    private fun setupAd() {
        binding.news.showAdIfNeeded()

        if (binding.adContainer.visibility != View.VISIBLE) return
        // Posted so the container has its measured width, which sets the width of the native
        // template ad.
        binding.adContainer.post {
            val adId = getString(R.string.ad_clean_bottom)
            AdHelper.loadNativeTemplateWithSize(
                adId,
                AdSize.width(binding.adContainer.width),
                object : AdEventListener() {
                    override fun closeAd(adInfo: AdInfo) {
                        adInfo.hideAd()
                        // Hiding the container also makes later resumes skip loading, because of
                        // the visibility check above.
                        binding.adContainer.visibility = View.GONE
                    }

                    override fun displayAd(adInfo: AdInfo) {
                        adInfo.showAd(binding.adContainer)
                    }
                })
        }
    }

    private fun checkStoragePermission() {
        val permissionList = arrayOf(StringDecoder.decode(""))
        val permissionRequest = PermissionRequest(permissionList).apply {
            callback = object : PermissionRequest.Callback {
                override fun onGranted() {
                    // When permission is granted, any running scan is stopped before the clean
                    // screen opens.
                    viewModel.stopScanning()
                    startActivity(NowCleanActivity::class.java)
                }

                override fun onDenied() {
                    // Opens the clean screen when hasPermissionDeniedForever returns true;
                    // otherwise the settings dialog is shown.
                    if (hasPermissionDeniedForever()) {
                        startActivity(NowCleanActivity::class.java)
                    } else {
                        showPermissionDialog()
                    }
                }
            }
        }
        permissionRequest.request()
    }

    private fun hasPermissionDeniedForever(): Boolean {
        // True only on API 23 or later and when the system says a rationale should be shown for
        // the permission.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                shouldShowRequestPermissionRationale(StringDecoder.decode(""))
    }

    fun showPermissionDialog() {
        val permissionDialog = AlertDialog.Builder(requireContext()).create()
        // Returns before show(), so no dialog is displayed over a finishing activity.
        if (requireActivity().isFinishing) return

        // The content view is set after show() so the custom layout replaces the dialog's own
        // content; the non-null assertions rely on that layout having all four ids.
        permissionDialog.show()
        val window = permissionDialog.window
        if (window != null) {
            window.setContentView(R.layout.alite_redp_send_dialog)
            val lp = window.attributes
            lp.gravity = Gravity.CENTER
            window.attributes = lp
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val btnOk = window.findViewById<TextView>(R.id.btnOk)!!
            val btnCancel = window.findViewById<TextView>(R.id.btnCancle)!!
            val tipText = window.findViewById<TextView>(R.id.tipTxt)!!
            val contentText = window.findViewById<TextView>(R.id.content)!!
            btnCancel.text = StringDecoder.decode("")
            btnOk.text = StringDecoder.decode("")
            tipText.text = StringDecoder.decode("")
            contentText.text = StringDecoder.decode("")

            btnOk.setOnClickListener {
                // Dismisses first, then opens settings.
                permissionDialog.dismiss()
                goSetting()
            }

            btnCancel.setOnClickListener { permissionDialog.dismiss() }
        }
    }

    fun goSetting() {
        val intent = Intent(StringDecoder.decode(""))
        intent.data = Uri.parse(StringDecoder.decode("") + requireActivity().packageName)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Starts only if some activity can handle the intent, which avoids
        // ActivityNotFoundException.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            requireActivity().startActivity(intent)
        }
    }

    /**
     * 一键加速
     */
    fun onOneKeySpeedClick() {
        val switchStore = SwitchInfoStore.SwitchInfoStoreHolder.instance
        StringDecoder.decode("")
        Objects.requireNonNull(switchStore)
        val resultSwitchStore = SwitchInfoStore.SwitchInfoStoreHolder.instance
        StringDecoder.decode("")
        Objects.requireNonNull(resultSwitchStore)
        // When isPushDue is false, an OneKeySpeedEvent is posted and the result screen opens;
        // otherwise PhoneCleanActivity opens with only the title. Both paths require the fragment
        // to be attached.
        if (!CleanPrefs.isPushDue() && isAdded) {
            EventBus.getDefault().post(OneKeySpeedEvent())
            // 模拟加速流程
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(""), getString(R.string.tool_one_key_speed))
            bundle.putString(StringDecoder.decode(""), "")
            bundle.putString(StringDecoder.decode(""), "")
            bundle.putBoolean(StringDecoder.decode(""), true)
            val context: Context? = activity
            if (context != null) {
                try {
                    val intent = Intent()
                    intent.setClass(context, NewBrareTroPlusActivity::class.java)
                    if (context is Application) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (isAdded) {
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(""), getString(R.string.tool_one_key_speed))
            startActivity(PhoneCleanActivity::class.java, bundle)
        }
    }

    /**
     * 病毒查杀
     */
    private fun onKillVirusClick() {
        startKillVirusActivity()
    }


    /**
     * 微信清理
     */
    fun onCleanWxClick() {
        val switchStore = SwitchInfoStore.SwitchInfoStoreHolder.instance
        StringDecoder.decode("")
        Objects.requireNonNull(switchStore)
        val resultSwitchStore = SwitchInfoStore.SwitchInfoStoreHolder.instance
        StringDecoder.decode("")
        Objects.requireNonNull(resultSwitchStore)
        // Returns with a toast when PackageUtils.isDefaultAppInstalled is false, before any other
        // check runs.
        if (!PackageUtils.isDefaultAppInstalled()) {
            ToastUtils.showToast(R.string.tool_no_install_chat)
            return
        }
        // When isBatteryCheckDue is true the full cleaning home opens; otherwise the result screen
        // opens with the chat clear title.
        if (CleanPrefs.isBatteryCheckDue()) {
            startActivity(WechatCleanHomeActivity::class.java)
        } else if (isAdded) {
            // 模拟微信清理流程
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(""), getString(R.string.tool_chat_clear))
            bundle.putString(StringDecoder.decode(""), "")
            bundle.putString(StringDecoder.decode(""), "")
            bundle.putBoolean(StringDecoder.decode(""), true)
            val context: Context? = activity
            if (context != null) {
                try {
                    val intent = Intent()
                    intent.setClass(context, NewBrareTroPlusActivity::class.java)
                    if (context is Application) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 超级省电
     */
    fun onElectricClick() {
        val switchStore = SwitchInfoStore.SwitchInfoStoreHolder.instance
        StringDecoder.decode("")
        Objects.requireNonNull(switchStore)
        val resultSwitchStore = SwitchInfoStore.SwitchInfoStoreHolder.instance
        StringDecoder.decode("")
        Objects.requireNonNull(resultSwitchStore)
        // When isRecommendDue is true the power saving screen opens; otherwise the result screen
        // opens with the power saving title.
        if (CleanPrefs.isRecommendDue()) {
            startActivity(PhoneSuperPowerActivity::class.java)
        } else if (isAdded) {
            // 模拟流程
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(""), getString(R.string.tool_super_power_saving))
            bundle.putString(StringDecoder.decode(""), "")
            bundle.putString(StringDecoder.decode(""), "")
            bundle.putBoolean(StringDecoder.decode(""), true)
            val context: Context? = activity
            if (context != null) {
                try {
                    val intent = Intent()
                    intent.setClass(context, NewBrareTroPlusActivity::class.java)
                    if (context is Application) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun setScanningJunkTotal(size: Long) {
        // Scan callbacks can arrive after detach; the check keeps getString and the view writes
        // from running on a detached fragment.
        if (isAdded) {
            // formatJunkSize turns the byte count into display text and unit, set on the two text
            // views separately.
            val countEntity: CountEntity = formatJunkSize(size)
            binding.junkSize.setText(countEntity.totalSize)
            binding.junkSizeUnit.setText(countEntity.unit)
            binding.junkHint.setText(getString(R.string.home_top_text_tag))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun startKillVirusActivity() {
        // When isLongSyncDue is true the full virus screen opens; otherwise the result screen
        // opens with extras set on the intent directly rather than through a bundle.
        if (CleanPrefs.isLongSyncDue()) {
            startActivity(VirusKillOverallActivity::class.java)
        } else {
            // 模拟病毒清理流程
            val intent = Intent()
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            intent.putExtra(StringDecoder.decode(""), false)
            intent.putExtra(StringDecoder.decode(""), true)
            val context: Context? = activity
            if (context != null) {
                try {
                    intent.setClass(context, NewBrareTroPlusActivity::class.java)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    @Subscribe
    fun onEventClean(config: Config?) {
        // Ignores null or disabled configs; it then uses the same stored CountEntity rule as
        // checkScanState to show the completed layout.
        if (config != null && config.enabled && isAdded) {
            val cardCountStr = getStringPref(StringDecoder.decode(""), "")
            val countEntity: CountEntity? =
                Gson().fromJson(cardCountStr, CountEntity::class.java)
            if (countEntity != null && !TextUtils.isEmpty(countEntity.resultSize)) {
                binding.junkSizeLayout.visibility = View.GONE
                binding.cleanCompleteLayout.visibility = View.VISIBLE
            }
        }
    }

    @Subscribe
    fun fromFunctionCompleteEvent(event: FunctionCompleteEvent?) {
        // Maps the event type to the used style of a grid item; types that match no branch are
        // ignored.
        event?.apply {
            when (type) {
                StringDecoder.decode("") -> binding.homeMainTable.electricUsedStyle()
                StringDecoder.decode("") -> binding.homeMainTable.oneKeySpeedUsedStyle()
                StringDecoder.decode("") -> binding.homeMainTable.killVirusUsedStyle()
            }
        }
    }

    override fun onClick(view: View?) {
        // Both animLayout and cleanButton use this listener, so either view starts the same flow.
        oneKeyClick()
    }

    fun oneKeyClick() {
        LogReporter.logEvent(StringDecoder.decode(""))
        // When isCoolingDownDue is true, a finished scan with at least one group goes straight to
        // the clean screen; with no usable cache the permission flow runs first.
        if (CleanPrefs.isCoolingDownDue()) {
            if (JunkCache.getInstance().getScanCount() > 0 && JunkCache.getInstance().junkGroups.size > 0) {
                startActivity(NowCleanActivity::class.java)
            } else {
                checkStoragePermission()
            }
        } else {
            val cardCountStr = getStringPref(StringDecoder.decode(""), "")
            val countEntity: CountEntity? = Gson().fromJson(cardCountStr, CountEntity::class.java)
            // When a stored CountEntity exists, its totalSize and unit fill the result screen's
            // bundle; otherwise the same cache check and permission fallback as above apply.
            if (null != countEntity && null != getActivity() && isAdded) {
                val bundle = Bundle()
                bundle.putString(StringDecoder.decode(""), resources.getString(R.string.tool_suggest_clean))
                bundle.putString(StringDecoder.decode(""), countEntity.totalSize)
                bundle.putString(StringDecoder.decode(""), countEntity.unit)
                bundle.putBoolean(StringDecoder.decode(""), true)
                val context: Context = requireActivity()
                try {
                    val intent = Intent()
                    intent.setClass(context, NewBrareTroPlusActivity::class.java)
                    if (context is Application) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (JunkCache.getInstance().getScanCount() > 0 && JunkCache.getInstance().junkGroups.size > 0) {
                startActivity(NowCleanActivity::class.java)
            } else {
                checkStoragePermission()
            }
        }
    }

    fun startActivity(clazz: Class<*>, bundle: Bundle? = null) {
        // Returns silently when the fragment is not attached to an activity; otherwise it wraps
        // the class and optional extras in an intent for the fragment's own startActivity.
        val activity = activity ?: return
        val intent = Intent()
        intent.setClass(activity, clazz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

}
