/*
 * Builds a vertical strip of 27 equally tall letter views on the right edge and turns touches on
 * it into letter selections. A touch or drag picks the letter under the finger, recolours the
 * strip through OnItemScrollUpdateText and reports the letter to the listener once per change.
 * Code that scrolls a list can call OnItemScrollUpdateText itself to highlight a letter without
 * the listener being called. mSelectLetter is shared by both paths, so a letter already selected
 * is not reported again.
 */
package com.elvetec.cm.moudle.syncContacts.utils.sidebar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 通讯录右侧的 A-Z 字母索引条：触摸字母回调，列表滚动时高亮当前字母
 */
public class SideBarLayout extends RelativeLayout {
    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECT = Color.parseColor("#1E90FF");

    private LinearLayout mLetterLayout;
    private OnSideBarLayoutListener mListener;
    /**
     * Starts empty so the first touched letter is always reported.
     */
    private String mSelectLetter = "";

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mLetterLayout = new LinearLayout(context);
        mLetterLayout.setOrientation(LinearLayout.VERTICAL);
        // 24 dp converted to pixels, e.g. 72 px at density 3.
        int width = (int) (24 * context.getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(width, LayoutParams.MATCH_PARENT);
        params.addRule(ALIGN_PARENT_RIGHT);
        addView(mLetterLayout, params);
        for (String letter : LETTERS) {
            TextView tv = new TextView(context);
            tv.setText(letter);
            tv.setTextSize(11);
            tv.setTextColor(COLOR_NORMAL);
            tv.setGravity(Gravity.CENTER);
            // Height 0 with weight 1 shares the strip's height equally among the letters, which
            // the index arithmetic in the touch listener depends on.
            mLetterLayout.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        }
        mLetterLayout.setOnTouchListener((v, event) -> {
            // Before layout the height is 0 and the division below would not give a usable index.
            if (v.getHeight() <= 0) {
                return true;
            }
            // The touched fraction of the height times 27; on a 540 px strip, y = 100 gives 5,
            // which is "E".
            int index = (int) (event.getY() / v.getHeight() * LETTERS.length);
            // A drag that leaves the strip gives negative or too large values, so the index is
            // clamped to 0..26.
            index = Math.max(0, Math.min(LETTERS.length - 1, index));
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                if (!LETTERS[index].equals(mSelectLetter)) {
                    OnItemScrollUpdateText(LETTERS[index]);
                    if (mListener != null) {
                        mListener.onSideBarScrollUpdateItem(LETTERS[index]);
                    }
                }
            }
            // Consuming the down event keeps the rest of the drag coming to this listener; up
            // events change nothing.
            return true;
        });
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        mListener = listener;
    }

    /**
     * 高亮当前字母
     */
    public void OnItemScrollUpdateText(String letter) {
        mSelectLetter = letter;
        // Relies on child i showing LETTERS[i]; a letter not in LETTERS clears every highlight.
        for (int i = 0; i < mLetterLayout.getChildCount(); i++) {
            TextView tv = (TextView) mLetterLayout.getChildAt(i);
            tv.setTextColor(LETTERS[i].equals(letter) ? COLOR_SELECT : COLOR_NORMAL);
        }
    }

    public interface OnSideBarLayoutListener {
        void onSideBarScrollUpdateItem(String letter);
    }
}
