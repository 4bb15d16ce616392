/*
 * Builds a confirmation dialog with a title, message, description and two text buttons, sized to
 * 85% of the screen width. builder() must run first, because it inflates the layout, looks up the
 * views and creates the Dialog. The setters then write text into those views and raise visibility
 * flags, and show() turns the flags into visibility before displaying. Each button runs the
 * caller's listener and then dismisses the dialog.
 */
package com.lordera.zntcqd.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.zntcqd.R;

public class LogoutAlertDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView al_title;
    private TextView al_msg;
    private TextView al_des;
    private TextView al_left_btn;
    private TextView al_right_btn;
    private DisplayMetrics displayMetrics;

    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showDes = false;

    private OnSureClickListenter onSureClickListenter;
    private OnEditInputListenter onEditInputListenter;
    public void setOnEditInputListenter(OnEditInputListenter listenter) {
        this.onEditInputListenter = listenter;
    }
    public void setOnSureClickListenter(OnSureClickListenter listener){
        this.onSureClickListenter = listener;
    }


    /**
     * Only reads display metrics here; the views and the Dialog are created in builder().
     */
    public LogoutAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    }


    public LogoutAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_logout_alertdialog, null);

        lLayout_bg = view.findViewById(R.id.lLayout_bg);

        al_title = view.findViewById(R.id.al_title);
        al_msg = view.findViewById(R.id.al_msg);
        al_des = view.findViewById(R.id.al_des);
        al_left_btn = view.findViewById(R.id.al_left_btn);
        al_right_btn = view.findViewById(R.id.al_right_btn);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (displayMetrics.widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));

        return this;
    }

    /**
     * The setters dereference views that builder() assigns, so calling one earlier throws a
     * NullPointerException.
     */
    public LogoutAlertDialog setTitle(String title){
        showTitle = true;
        // An empty title falls back to the default heading text; null is passed straight to
        // setText.
        if("".equals(title)){
            al_title.setText("提示");
        }else{
            al_title.setText(title);
        }
        return this;
    }

    public LogoutAlertDialog setMsg(String msg){
        showMsg = true;
        if("".equals(msg)){
            al_msg.setText("内容");
        }else{
            al_msg.setText(msg);
        }
        return this;
    }

    public LogoutAlertDialog setDes(String des){
        showDes = true;
        if("".equals(des)){
            al_des.setText("内容描述");
        }else{
            al_des.setText(des);
        }
        return this;
    }

    /**
     * The caller's listener runs first and the dialog is dismissed right after, so the listener
     * still sees it open. A null listener throws on click, before the dismiss.
     */
    public LogoutAlertDialog setLeftButton(String text, final View.OnClickListener listener){
            al_left_btn.setText(text);
            al_left_btn.setOnClickListener(v->{
                listener.onClick(v);
                dialog.dismiss();
            });
        return this;
    }

    public LogoutAlertDialog setRightButton(String text, final View.OnClickListener listener){
            al_right_btn.setText(text);
            al_right_btn.setOnClickListener(v -> {
                listener.onClick(v);
                dialog.dismiss();
            });
        return this;
    }

    private void setLayout(){
        // With neither a title nor a message set, a default title is forced on, so the dialog
        // always has a heading above the buttons.
        if(!showTitle && !showMsg){
            al_title.setText("提示");
            showTitle = true;
        }

        if(showTitle){
            al_title.setVisibility(View.VISIBLE);
        }else{
            // The title becomes INVISIBLE, keeping its space, only when a message was set without
            // a title.
            al_title.setVisibility(View.INVISIBLE);
        }

        if(showMsg){
            al_msg.setVisibility(View.VISIBLE);
        }else{
            al_msg.setVisibility(View.GONE);
        }

        if(showDes){
            al_des.setVisibility(View.VISIBLE);
        }else{
            al_des.setVisibility(View.GONE);
        }

    }

    /**
     * Each call reapplies setLayout(); once the default title has been forced on, showTitle stays
     * true for later shows.
     */
    public void show(){
        setLayout();
        dialog.show();
    }


    public interface OnEditInputListenter{
        void onEdit(String name);
    }

    public interface OnSureClickListenter {
        void click(int which);
    }



}
