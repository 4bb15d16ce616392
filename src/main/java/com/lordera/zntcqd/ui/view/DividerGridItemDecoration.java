/*
 * Draws divider lines under and to the right of each visible RecyclerView child, using one
 * drawable loaded at construction. getItemOffsets reserves the drawable's intrinsic width on the
 * right and its intrinsic height on the bottom of every item. onDraw then paints the horizontal
 * strips and then the vertical strips into that reserved space.
 */
package com.lordera.zntcqd.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lordera.zntcqd.R;

/**
 * 网格布局分隔线
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration{

    /**
     * Both draw passes and the offset calculation share this drawable, so its intrinsic size sets
     * the divider thickness everywhere.
     */
    private Drawable mDivider;


    public DividerGridItemDecoration(Context context){
        mDivider = ContextCompat.getDrawable(context, R.drawable.recycler_divider);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }
    
    //绘制水平分隔线
    public void drawHorizontal(Canvas c, RecyclerView parent){
        int childCount = parent.getChildCount();
        for(int i=0;i<childCount;i++){
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            // The right edge goes past the child by the divider width, so the horizontal strip
            // also fills the corner where it meets the vertical strip. For example, a child
            // spanning 0–100 with a 2 px divider gets a strip from 0 to 102.
            int right = child.getRight() + params.rightMargin + mDivider.getIntrinsicWidth();
            // The strip starts just below the bottom margin, inside the bottom offset that
            // getItemOffsets reserved.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left,top,right,bottom);
            mDivider.draw(c);
        }

    }

    //绘制垂直分隔线
    public void drawVertical(Canvas c, RecyclerView parent){
        int childCount = parent.getChildCount();
        for(int i=0;i<childCount;i++){
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // The strip starts after the right margin, filling the right-hand offset; its height
            // covers only the child plus its vertical margins, and the corner is left to the
            // horizontal pass.
            int left = child.getRight() + params.rightMargin;
            int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left,top,right,bottom);
            mDivider.draw(c);
        }

    }

    //告诉系统预留出分隔线的宽度
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Every item gets only a right and a bottom inset, so the outer left and top edges of the
        // grid carry no divider.
        outRect.set(0,0,mDivider.getIntrinsicWidth(),mDivider.getIntrinsicHeight());
    }


}
