/*
 * Builds a modal input dialog whose optional rows (title, description, user id, mobile number,
 * verification code and a send-code button) appear only if their setter was called. Callers
 * construct it, call builder() to create the Dialog and attach text watchers, chain setters, and
 * finally call show(), which turns the flags into visibility before displaying. The send-code
 * button checks the mobile number, starts a 60-second countdown and requests a code over the
 * network; on success the mobile and the returned msg_id reach the mobile listener. Dismissing the
 * dialog disposes the pending request and cancels the countdown.
 */
package com.lordera.zntcqd.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.lordera.zntcqd.R;
import com.lordera.zntcqd.bean.ValidationResponse;
import com.lordera.zntcqd.databinding.ViewEdittextDialogBinding;
import com.lordera.zntcqd.http.RetrofitApi;
import com.lordera.zntcqd.utils.CheckUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class EditAlertDialog {
    private Context context;
    private Dialog dialog;

    /**
     * Screen metrics are read once in the constructor; builder() uses the width to size the
     * dialog.
     */
    private DisplayMetrics displayMetrics;
    /**
     * The visibility flags stay false until the matching setter runs, and setLayout() applies them
     * only at show().
     */
    private boolean showTitle = false;
    private boolean showDes = false;
    private boolean showNameOrId = false;
    private boolean showMobile = false;
    private boolean showVCode = false;
    private boolean showVCodeBtn = false;

    private LinearLayout lLayout_bg;
    private ConstraintLayout layout_user_id,layout_user_mobile,layout_vcode;

    /**
     * The binding is inflated in the constructor, so setters that touch only binding work before
     * builder(). The layout_* fields and dialog stay null until builder() runs.
     */
    ViewEdittextDialogBinding binding;

    /**
     * Listeners are read when an event fires, not when the watchers are attached, so they may be
     * set before or after builder().
     */
    private OnUserIdInputListenter userIdInputListenter;
    OnMobileInputListenter mobileInputListenter;
    private OnVCodeInputListenter vCodeInputListenter;
    private OnSaveClickListenter onSaveClickListenter;
    // The code request and the resend countdown; both end when the dialog is dismissed.
    private Disposable request;
    private CountDownTimer timer;

    public EditAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        binding = ViewEdittextDialogBinding.inflate(LayoutInflater.from(context));
    }

    public EditAlertDialog setUserIdInputListenter(OnUserIdInputListenter listenter) {
        this.userIdInputListenter = listenter;
        return this;
    }

    public EditAlertDialog setMobileInputListenter(OnMobileInputListenter mobileInputListenter) {
        this.mobileInputListenter = mobileInputListenter;
        return this;
    }

    public EditAlertDialog setvCodeInputListenter(OnVCodeInputListenter vCodeInputListenter) {
        this.vCodeInputListenter = vCodeInputListenter;
        return this;
    }

    /**
     * Must run once before show() or clickDismiss(), since it creates the Dialog and looks up the
     * row containers that setLayout() uses. Each call also adds another set of text watchers to
     * the same input views.
     */
    public EditAlertDialog builder() {
        View view = binding.getRoot();

        lLayout_bg = view.findViewById(R.id.lLayout_bg);

        layout_user_id = view.findViewById(R.id.layout_user_id);
        layout_user_mobile = view.findViewById(R.id.layout_user_mobile);
        layout_vcode = view.findViewById(R.id.layout_vcode);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Stops the in-flight code request and the countdown, so neither updates the views or
        // calls the listener after the dialog has gone.
        dialog.setOnDismissListener(d -> {
            if (request != null) request.dispose();
            if (timer != null) timer.cancel();
        });

        // The width is 85% of the screen, e.g. (int)(1080 × 0.85) = 918 px; the height wraps the
        // content.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (displayMetrics.widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));

        addTextInputChangeListener();
        return this;
    }

    public EditAlertDialog setTitle(String title){
        showTitle = true;
        binding.alTitle.setText(title);
        return this;
    }

    public EditAlertDialog setDes(String des){
        showDes = true;
        // An empty string falls back to placeholder text; any other value, null included, goes
        // straight to setText.
        if("".equals(des)){
            binding.alDes.setText("内容描述");
        }else{
            binding.alDes.setText(des);
        }
        return this;
    }

    public EditAlertDialog setUserIdTitle(String key,String hint){
        showNameOrId = true;
        binding.userIdKey.setText(key);
        binding.userIdValue.setHint(hint);
        return this;
    }

    public EditAlertDialog setUserMobileTitle(String key,String hint){
        showMobile = true;
        binding.userMobileKey.setText(key);
        binding.userMobileValue.setHint(hint);
        return this;
    }

    public EditAlertDialog setVCodeTitle(String key,String hint){
        showVCode = true;
        binding.vcodeKey.setText(key);
        binding.vcodeValue.setHint(hint);
        return this;
    }

    public EditAlertDialog setVCodeBtnTitle(String title){
        showVCodeBtn = true;
        binding.vcodeBtn.setText(title);
        // Each call replaces the previous click handler on the button.
        binding.vcodeBtn.setOnClickListener(v -> {
            //判断手机号码是否正确
            if(CheckUtils.isPhoneNum(binding.userMobileValue.getText().toString().trim())){
                // The countdown starts before the request is sent and does not depend on its
                // outcome, so the button stays disabled for the full minute even if the request
                // fails.
                countDownTime();//倒计时
                //通知服务器发送验证码，传入mobile
                String mobile = binding.userMobileValue.getText().toString().trim();
                // The call runs on the io scheduler and delivers its result on the main thread, so
                // the toasts and the listener run on the UI thread. The Disposable is kept so that
                // the dismiss listener can cancel it.
                request = RetrofitApi.init()
                        .getcode(mobile)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ValidationResponse>() {
                            @Override
                            public void accept(ValidationResponse response) throws Throwable {
                                // Status 1 means the code was sent; any other status shows the
                                // server's result text as a toast.
                                if(response.getStatus()==1){
                                    ToastUtils.showShort("验证码已发送,请注意查收");
                                    //短信消息id
                                    String msg_id = response.getData().getMsg_id();
                                    //通知上层，传递mobile , msg_id
                                    if(mobileInputListenter!=null){
                                        // Unlike the text watcher, which passes a null msgId, this
                                        // call carries msg_id, so the listener can tell a
                                        // successful send from an ordinary edit.
                                        mobileInputListenter.onEdit(mobile,msg_id);
                                    }

                                }else{
                                    ToastUtils.showShort(response.getResult());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                // Network or parsing failures only show a generic toast; the
                                // countdown keeps running until it finishes.
                                ToastUtils.showShort("出错了");
                            }
                        });
            }else{
                ToastUtils.showShort("请输入正确的手机号");
            }
        });
        return this;
    }

    private void countDownTime(){
        // Runs 60 000 ms in total with a tick every 1 000 ms. Integer division sets the label, so
        // a tick with 45 300 ms left shows 45.
        timer = new CountDownTimer(60000,1000){
            @Override
            public void onTick(long millisUntilFinished) {
                binding.vcodeBtn.setText(millisUntilFinished/1000+"秒后重发");
            }

            @Override
            public void onFinish() {
                // Re-enables the button and restores its label once the full minute has passed.
                binding.vcodeBtn.setEnabled(true);
                binding.vcodeBtn.setText("发送验证码");
                this.cancel();
            }
        }.start();
        // Disabling the button right after start() blocks further taps from starting overlapping
        // timers or requests while the countdown runs.
        binding.vcodeBtn.setEnabled(false);
    }

    public EditAlertDialog setSaveButton(String text,OnSaveClickListenter listenter){
        binding.alSaveBtn.setText(text);
        binding.alSaveBtn.setOnClickListener(v -> {
            if(listenter!=null){
                // Passes the dialog itself so the listener decides whether to call clickDismiss();
                // tapping save never dismisses on its own.
                listenter.clickSave(this);
            }
        });
        return this;
    }

    private void setLayout(){
        if(showTitle){
            binding.alTitle.setVisibility(View.VISIBLE);
        }else{
            // An unset title uses INVISIBLE and keeps its space, while the other rows use GONE and
            // collapse.
            binding.alTitle.setVisibility(View.INVISIBLE);
        }

        if(showDes){
            binding.alDes.setVisibility(View.VISIBLE);
        }else{
            binding.alDes.setVisibility(View.GONE);
        }

        if(showNameOrId){
            layout_user_id.setVisibility(View.VISIBLE);
        }else{
            layout_user_id.setVisibility(View.GONE);
        }

        if(showMobile){
            layout_user_mobile.setVisibility(View.VISIBLE);
        }else{
            layout_user_mobile.setVisibility(View.GONE);
        }

        if(showVCode){
            layout_vcode.setVisibility(View.VISIBLE);
        }else{
            layout_vcode.setVisibility(View.GONE);
        }

        if(showVCodeBtn){
            binding.vcodeBtn.setVisibility(View.VISIBLE);
        }else{
            binding.vcodeBtn.setVisibility(View.GONE);
        }


    }

    /**
     * Requires builder() first, because setLayout() and dialog.show() use fields it assigns.
     */
    public void show() {
        setLayout();
        dialog.show();
    }

    public void clickDismiss(){
        dialog.dismiss();
    }

    //////////////回调接口////////////////////

    public interface OnUserIdInputListenter{
        void onEdit(String value);
    }

    public interface OnMobileInputListenter{
        /**
         * msgId is null for typed edits and set only after a successful code request.
         */
        void onEdit(String mobile,String msgId);
    }

    public interface OnVCodeInputListenter{
        void onEdit(String value);
    }

    public interface OnSaveClickListenter{
        void clickSave(EditAlertDialog dialog);
    }

    /////////////////实现接口///////////////////
    private void addTextInputChangeListener(){
        binding.userIdValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every change to the text, including each keystroke, with the full
                // current value.
                if(userIdInputListenter!=null){
                    userIdInputListenter.onEdit(s.toString());
                }
            }
        });

        binding.userMobileValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(mobileInputListenter!=null){
                    // Typed changes report the number with a null msgId.
                    mobileInputListenter.onEdit(s.toString(),null);
                }
            }
        });

        binding.vcodeValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(vCodeInputListenter!=null){
                    vCodeInputListenter.onEdit(s.toString());
                }
            }
        });
    }

}
