/*
 * Lays out the group's children left to right and wraps each child that would overflow the
 * available width onto a new row, so radio buttons flow over several lines. onMeasure measures
 * every child, then walks them in order, adding margin-inclusive widths and tracking each row's
 * tallest child to find the total size. onLayout repeats the same wrap test against the final
 * width and places each child at the running x offset and row top.
 */
package com.elvetec.cm.moudle.attend.home.punchIn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

/**
 * 自动换行的RadioGroup
 */
public class FlowRadioGroup extends RadioGroup {

	public FlowRadioGroup(Context context) {
		super(context);
	}

	public FlowRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
		int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
		int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
		int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
		// 测量所有子View
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		// 用于存储控件实际所需的宽度
		int width = 0;
		// 用于存储控件实际所需的高度
		int height = 0;
		// 记录每一行的宽度，width不断取最大宽度
		int lineWidth = 0;
		// 记录每一行的高度，行宽填满时才能更新其值
		int lineHeight = 0;

		int cCount = getChildCount();

		for (int i = 0; i < cCount; i++) {
			View child = getChildAt(i);

			// 得到LayoutParams
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
			// 子View占据的宽度
			int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
			// 子View占据的高度
			int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
			// Wrap test: with sizeWidth 300, padding 10 and 10, and three 100-wide children with
			// no margins, the first two give 120 and 220, which fit, but the third gives 320 > 300
			// and starts a new row. The widest finished row is then 200, and 220 after padding is
			// added.
			if (lineWidth + childWidth + getPaddingLeft() + getPaddingRight() > sizeWidth) {
				width = Math.max(lineWidth, width); // 取最大的
				lineWidth = childWidth; // 重新开启新行
				// On the first child, lineHeight is still 0, so a child wider than the whole group
				// adds no empty row above itself.
				height += lineHeight;
				lineHeight = childHeight;
			} else {
				// 否则累加，并取行高
				lineWidth += childWidth;
				lineHeight = Math.max(lineHeight, childHeight);
			}
			// 判断是不是最后一个
			if (i == cCount - 1) {
				// The last row is never closed by a wrap, so its width and height are folded in
				// here. With no children the loop is skipped and the size is just the padding.
				width = Math.max(width, lineWidth);
				height += lineHeight;
			}
		}

		// 包括padding
		width += getPaddingLeft() + getPaddingRight();
		height += getPaddingTop() + getPaddingBottom();

		int wideSize = width;
		int heightSize = height;

		// Under EXACTLY the parent's size wins. Under AT_MOST or UNSPECIFIED the computed content
		// size is reported, which can exceed an AT_MOST limit.
		if (modeWidth == MeasureSpec.EXACTLY) // match_parent , accurate
		{
			wideSize = sizeWidth;
		}

		if (modeHeight == MeasureSpec.EXACTLY) {
			heightSize = sizeHeight;
		}

		setMeasuredDimension(wideSize, heightSize);

	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int cCount = getChildCount();

		// 临时变量
		int cl = 0, ct = 0, cr = 0, cb = 0;

		// 行宽
		int currentWidth = getPaddingLeft();
		// 最大总高
		int totalHeight = getPaddingTop();
		// 定义最大子View的高为行高
		int maxChildHeight = 0;

		for (int i = 0; i < cCount; i++) {
			View child = getChildAt(i);
			// 获取子View的宽和高
			int cWidth = child.getMeasuredWidth();
			int cHeight = child.getMeasuredHeight();
			// 得到LayoutParams
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();

			// 换行
			if (currentWidth + cWidth + lp.leftMargin + lp.rightMargin + getPaddingRight() > r - l) {
				currentWidth = getPaddingLeft(); // 重新开启新的一行
				// The finished row's height is added before the new child is placed, so this
				// child's top is the bottom of the previous row.
				totalHeight += maxChildHeight; // 累加行高
				maxChildHeight = cHeight + lp.topMargin + lp.bottomMargin; // 初始化行高
			} else {
				// 否则累加，并取行高
				int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
				maxChildHeight = Math.max(maxChildHeight, childHeight);
			}

			// The margin offsets the child inside its slot. The advance below includes both side
			// margins, so the next child starts after this child's right margin.
			cl = currentWidth + lp.leftMargin;
			ct = totalHeight + lp.topMargin;
			cr = cl + cWidth;
			cb = ct + cHeight;
			child.layout(cl, ct, cr, cb);
			currentWidth += cWidth + lp.leftMargin + lp.rightMargin;
		}

	}

}
