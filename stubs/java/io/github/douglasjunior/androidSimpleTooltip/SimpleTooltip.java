// Stand-in for io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip (tooltip library, not
// served): a PopupWindow beside an anchor view (below it, or above it for Gravity.TOP) holding the
// given layout with the text, an arrow pointing at the anchor and, unless the overlay is
// transparent, a tinted overlay over the window; a tap outside dismisses both.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {

    public interface OnDismissListener {
        void onDismiss(SimpleTooltip tooltip);
    }

    private final Builder builder;
    private PopupWindow overlay;

    private SimpleTooltip(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        Context context = builder.context;
        View anchor = builder.anchorView;
        View content = builder.contentLayout != 0
                ? LayoutInflater.from(context).inflate(builder.contentLayout, null, false) : new TextView(context);
        TextView textView = findTextView(content);
        if (textView != null) {
            textView.setText(builder.text);
            textView.setTextColor(builder.textColor);
        }
        content.setBackgroundColor(builder.backgroundColor);

        // Only Gravity.TOP puts the tooltip above the anchor, and every other value, START, END
        // and CENTER included, puts it below, whereas the library also places the tooltip beside
        // or over the anchor for those.
        boolean above = builder.gravity == Gravity.TOP;
        float density = context.getResources().getDisplayMetrics().density;
        ArrowView arrow = new ArrowView(context, builder.arrowColor, above);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (8 * density));
        if (above) {
            box.addView(content);
            box.addView(arrow, arrowParams);
        } else {
            box.addView(arrow, arrowParams);
            box.addView(content);
        }

        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        box.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int anchorCenter = location[0] + anchor.getWidth() / 2;
        int x = Math.max(0, Math.min(anchorCenter - box.getMeasuredWidth() / 2, screenWidth - box.getMeasuredWidth()));
        int y = above ? location[1] - box.getMeasuredHeight() - (int) builder.margin
                : location[1] + anchor.getHeight() + (int) builder.margin;
        arrow.tipX = anchorCenter - x;

        if (!builder.transparentOverlay) {
            View shade = new View(context);
            shade.setBackgroundColor(builder.overlayWindowBackgroundColor);
            overlay = new PopupWindow(shade, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
            overlay.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
        }
        PopupWindow popup = new PopupWindow(box, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only a tap outside dismisses the tooltip here, and a tap on the tooltip itself does
        // nothing, while the library by default dismisses on an inside touch as well.
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(() -> {
            if (overlay != null) overlay.dismiss();
            if (builder.onDismissListener != null) builder.onDismissListener.onDismiss(this);
        });
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A triangle pointing at the anchor from the tooltip's edge. */
    private static class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final boolean pointsDown;
        int tipX;

        ArrowView(Context context, int color, boolean pointsDown) {
            super(context);
            paint.setColor(color);
            this.pointsDown = pointsDown;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float half = getHeight();
            float tip = Math.max(half, Math.min(tipX, getWidth() - half));
            Path path = new Path();
            path.moveTo(tip - half, pointsDown ? 0 : getHeight());
            path.lineTo(tip + half, pointsDown ? 0 : getHeight());
            path.lineTo(tip, pointsDown ? getHeight() : 0);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private int contentLayout;
        private CharSequence text = "";
        private int gravity = Gravity.BOTTOM;
        private int backgroundColor = Color.BLACK;
        private int arrowColor = Color.BLACK;
        private int textColor = Color.WHITE;
        private float margin;
        private boolean transparentOverlay = true;
        private int overlayWindowBackgroundColor = 0x99000000;
        private OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) { this.anchorView = anchorView; return this; }

        public Builder contentView(int layoutRes) { this.contentLayout = layoutRes; return this; }

        public Builder text(CharSequence text) { this.text = text; return this; }

        public Builder gravity(int gravity) { this.gravity = gravity; return this; }

        public Builder backgroundColor(int color) { this.backgroundColor = color; return this; }

        public Builder arrowColor(int color) { this.arrowColor = color; return this; }

        public Builder textColor(int color) { this.textColor = color; return this; }

        /** Gap in pixels between the anchor and the tooltip. */
        public Builder margin(float margin) { this.margin = margin; return this; }

        public Builder transparentOverlay(boolean transparent) { this.transparentOverlay = transparent; return this; }

        /** The overlay here always covers the whole window. */
        public Builder overlayMatchParent(boolean matchParent) { return this; }

        public Builder overlayWindowBackgroundColor(int color) { this.overlayWindowBackgroundColor = color; return this; }

        public Builder onDismissListener(OnDismissListener listener) { this.onDismissListener = listener; return this; }

        public SimpleTooltip build() {
            // Only the anchor is checked here, so a null context passes and fails later in show,
            // whereas the library's build also throws IllegalArgumentException for a missing
            // context.
            if (anchorView == null) throw new IllegalArgumentException("anchorView is required");
            return new SimpleTooltip(this);
        }
    }
}
