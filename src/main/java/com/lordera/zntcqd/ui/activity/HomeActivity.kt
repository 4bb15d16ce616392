/*
 * Hosts a two-page ViewPager with a home page and a "me" page, and keeps a two-tab bar in step
 * with it. The tab bar styles itself both when a page is swiped to and when a tab is tapped. A
 * create button checks the saved token first. With a token it opens a bottom popup that leads to
 * two creation screens. Without one it offers a login, which requests a token over Retrofit and
 * saves it through SaveUtil. Later screens then read that token back through SaveUtil.getToken().
 */
package com.lordera.zntcqd.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.forward.androids.utils.Util

import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseActivity
import com.lordera.zntcqd.constant.ApiConfig
import com.lordera.zntcqd.http.RetrofitApi
import com.lordera.zntcqd.ui.activity.home.Home4Fragment
import com.lordera.zntcqd.ui.activity.home.HomeFragment
import com.lordera.zntcqd.ui.view.CustomPopWindow
import com.lordera.zntcqd.ui.view.LogoutAlertDialog
import com.lordera.zntcqd.utils.APKVersionCodeUtils
import com.lordera.zntcqd.utils.Logger
import com.lordera.zntcqd.utils.OkHttpUtils
import com.lordera.zntcqd.utils.SaveUtil
import com.lordera.zntcqd.utils.click
import com.lordera.zntcqd.utils.isNotNull
import com.lordera.zntcqd.widget.ViewPagerSlide
import com.lordera.zntcqd.bean.UserDetailBean
import com.google.gson.Gson
import com.ut.device.UTDevice

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_home.*

import org.json.JSONObject

class HomeActivity : BaseActivity() {

    companion object {
        const val REQ_CODE_INIT_API_KEY = 0x029A
    }
    /**
     * Index of the page the tab-bar listener last reported as selected; it starts at 0, the home
     * page.
     */
    private var pos = 0
    private lateinit var viewPager: ViewPagerSlide
    /**
     * Created once, when the activity is constructed, so the adapter hands out this same instance
     * and onActivityResult can forward results to it.
     */
    private var homeFragment: HomeFragment = HomeFragment.newInstance()

    private var meFragment: Home4Fragment = Home4Fragment.newInstance()

    private val mPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            pos = position
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int,
                                    positionOffset: Float,
                                    positionOffsetPixels: Int) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Marks the home tab as selected to match page 0, then wires the create button. For example,
     * if the token is null or "" the login dialog appears; any other value opens the popup.
     */
    override fun initData() {
        tv_home.isSelected = true
        requestMember()
        SaveUtil.getToken().isNotNull()
        tv_create.click {

            if (TextUtils.isEmpty(SaveUtil.getToken())) {
                LogoutAlertDialog(this)
                    .builder()
                    .setTitle("未登录")
                    .setMsg("是否重新登录")
                    .setLeftButton("取消") {}
                    .setRightButton("确定") {
                        // Only stores a new token; the popup is not opened afterwards, so the user
                        // taps create again.
                        login()
                    }
                    .show()
            } else {
                showPopListView()
            }
        }
    }

    /**
     * Dims the window to 0.5 alpha and shows a full-width popup anchored at the bottom. The
     * dismiss listener puts the alpha back to 1. Each option closes the popup before it starts its
     * activity.
     */
    private fun showPopListView() {
        val context = this@HomeActivity
        bgAlpha(0.5f)
        val contentView = LayoutInflater.from(this).inflate(R.layout.pop_create, null)
        // A freshly inflated copy of the home layout, used only as the parent view given to
        // showAtLocation.
        var rootView: View = LayoutInflater.from(this).inflate(R.layout.activity_home, null)
        Util.getScreenHeight(context)
        val window = CustomPopWindow.PopupWindowBuilder(context)
            .setView(contentView)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOnDissmissListener { bgAlpha(1f) }
            .setAnimationStyle(R.style.PopAnimation)
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

        val op_pay_close_layout = contentView.findViewById<LinearLayout>(R.id.op_pay_close)
        op_pay_close_layout.click {
            window.dissmiss()
            // Sets the alpha back to 1 directly as well as through the dismiss listener, so the
            // screen is undimmed even if the listener does not run.
            bgAlpha(1f)
        }

        val btn_create_word = contentView.findViewById<Button>(R.id.btn_create_word)
        btn_create_word.click {
            window.dissmiss()
            val intent = Intent(this, CreateTaiCiActivity::class.java)
            startActivity(intent)
        }

        val btn_create_folder = contentView.findViewById<Button>(R.id.btn_create_folder)
        btn_create_folder.click {
            window.dissmiss()
            val intent = Intent(this, CreateFolderActivity::class.java)
            startActivity(intent)
        }
    }


    override fun onResume() {
        super.onResume()

    }


    override fun layoutId(): Int {
        return R.layout.activity_home
    }

    override fun start() {

    }
    /**
     * Posts the saved token as JSON and parses the reply into UserDetailBean. Errors are ignored,
     * and the parsed member time is read but not kept.
     */
    private fun requestUserDetail(status1: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("token", SaveUtil.getToken())
        Logger.d("test","用户详情 json:$jsonObject")
        OkHttpUtils.getInstance().postJson(ApiConfig.requestGetUserDetail, jsonObject.toString(), object : OkHttpUtils.HttpCallBack{
            override fun onError(meg: String?) {

            }

            override fun onSuccess(data: JSONObject) {
                Logger.d("test","用户详情 data:$data")
                val userInfo = Gson().fromJson(data.toString(), UserDetailBean::class.java)
                userInfo.data.user.member_time
            }


        })

    }
    /**
     * The order of the fragments list sets the page indices: 0 is home and 1 is me. Setting
     * offscreenPageLimit to the list size, 2, keeps both pages attached.
     */
    override fun initView() {
        fragments = ArrayList()
        fragments.add(homeFragment)
        fragments.add(meFragment)
        viewPager = vp2_fragment
        viewPager.adapter = MainPagerAdapter()
        viewPager.offscreenPageLimit = fragments.size
        viewPager.addOnPageChangeListener(object:ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int) {
            }

            // Position 0 selects tv_home and shows img_tab1_n and img_tab2_s; any other position
            // reverses both. The same styling appears in the tab click handlers below.
            override fun onPageSelected(position: Int) {
                pos = position
                if (position == 0) {
                    tv_home.isSelected = true
                    tv_my.isSelected = false
                    img_index.setImageResource(R.mipmap.img_tab1_n)
                    img_my.setImageResource(R.mipmap.img_tab2_s)
                } else  {
                    tv_home.isSelected = false
                    tv_my.isSelected = true
                    img_index.setImageResource(R.mipmap.img_tab1_s)
                    img_my.setImageResource(R.mipmap.img_tab2_n)
                }
            }

        })
        // Applies the home styling at once and then switches to page 0. If that changes the page,
        // onPageSelected above applies the same styling again.
        rl_tab_home.click {
            tv_home.isSelected = true
            tv_my.isSelected = false
            img_index.setImageResource(R.mipmap.img_tab1_n)
            img_my.setImageResource(R.mipmap.img_tab2_s)
            viewPager.currentItem = 0
        }

        rl_tab_me.click {
            tv_home.isSelected=false
            tv_my.isSelected = true
            img_index.setImageResource(R.mipmap.img_tab1_s)
            img_my.setImageResource(R.mipmap.img_tab2_n)
            viewPager.currentItem = 1
        }
    }

    private lateinit var fragments: ArrayList<Fragment>

    override fun onDestroy() {
        super.onDestroy()
        viewPager.removeOnPageChangeListener(mPageChangeListener)
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means only the page on screen reaches the resumed
     * state; the other page stays started.
     */
    inner class MainPagerAdapter :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * Page 1 is the me page; 0 and any other index return the home fragment.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                1 -> meFragment
                0 -> homeFragment
                else -> homeFragment
            }
        }

        // Pages are kept alive; nothing is destroyed here.
        override fun destroyItem(container: ViewGroup,
                                 position: Int,
                                 `object`: Any) {
        }

    }
    /**
     * Passes every activity result on to the home fragment, whatever the request code; the me
     * fragment gets none this way.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        homeFragment.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sends the build flavor as channel, the UTDID device id as mobile_code and a fixed app_id.
     * The request runs on the io scheduler and the result is handled on the main thread.
     */
    private fun login() {
        val channel = APKVersionCodeUtils.getFlavor()
        val mobile_code = UTDevice.getUtdid(this)
        val options = HashMap<String, String>()
        options["channel"] = channel
        options["mobile_code"] = mobile_code
        options["app_id"] = "339"
        RetrofitApi.init().new_sub(options)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only status 1 stores the returned token; any other status leaves the saved token
                // as it was.
                if (it.status == 1) {
                    val token = it.data.token
                    SaveUtil.setToken(token)
                }
            }, {
                it.printStackTrace()
                // On failure the token is cleared, so the next tap on create shows the login
                // dialog again.
                SaveUtil.setToken(null)
            })
    }
}
