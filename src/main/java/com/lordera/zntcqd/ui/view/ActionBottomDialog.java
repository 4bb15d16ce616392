package com.lordera.zntcqd.ui.view;

/**
 * Owner of the bottom action sheet's rows (ActionBottomDialogListAdapter): it holds the listener
 * a row tap reports to.
 */
public class ActionBottomDialog {
    /**
     * Public so the list adapter can call it. It is null until assigned.
     */
    public OnClickItemListener mOnClickItemListener;

    public interface OnClickItemListener {
        void onItemClick(int pos, String text);
    }
}
