// Stand-in for ViewTooltip's TooltipView (florent37 ViewTooltip is not served): a text bubble shown next to an anchor, removed on tap or after a delay.
package app.tutorial;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Draws a plain rounded bubble with no arrow toward the anchor, unlike ViewTooltip's TooltipView.
 */
public final class TutorialView extends FrameLayout {
    private final TextView textView;
    private final GradientDrawable bubble = new GradientDrawable();
    private TutorialPosition position = TutorialPosition.BOTTOM;
    private TutorialAlign align = TutorialAlign.CENTER;
    private boolean autoHide = true;
    private long duration = 4000L;
    private boolean clickToHide;
    private boolean withShadow = true;
    /** Gap between the anchor and the bubble. */
    private final int spacing;

    public TutorialView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        spacing = Math.round(4 * density);
        int padding = Math.round(10 * density);
        textView = new TextView(context);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(Color.WHITE);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        bubble.setColor(Color.parseColor("#1F7C82"));
        bubble.setCornerRadius(30);
        setBackground(bubble);
        // Hidden until it is placed next to its anchor.
        setVisibility(INVISIBLE);
    }

    public void setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setCorner(int corner) {
        bubble.setCornerRadius(corner);
    }

    public void setColor(int color) {
        bubble.setColor(color);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setClickToHide(boolean clickToHide) {
        this.clickToHide = clickToHide;
    }

    public void setWithShadow(boolean withShadow) {
        this.withShadow = withShadow;
    }

    public void setPosition(TutorialPosition position) {
        this.position = position;
    }

    public void setAlign(TutorialAlign align) {
        this.align = align;
    }

    public void setText(int resId) {
        textView.setText(resId);
    }

    /** The tooltip's text. */
    public CharSequence getText() {
        return textView.getText();
    }

    /**
     * Places the measured tooltip next to {@code anchor} (in its parent's coordinates), kept
     * within {@code parentWidth}, shows it, and arranges its removal on tap or after the duration.
     */
    public void setup(Rect anchor, int parentWidth) {
        int width = getWidth();
        int height = getHeight();
        float x;
        float y;
        if (position == TutorialPosition.TOP || position == TutorialPosition.BOTTOM) {
            y = position == TutorialPosition.TOP ? anchor.top - height - spacing : anchor.bottom + spacing;
            x = align == TutorialAlign.START ? anchor.left
                    : align == TutorialAlign.END ? anchor.right - width
                    : anchor.centerX() - width / 2f;
        } else {
            x = position == TutorialPosition.LEFT ? anchor.left - width - spacing : anchor.right + spacing;
            y = align == TutorialAlign.START ? anchor.top
                    : align == TutorialAlign.END ? anchor.bottom - height
                    : anchor.centerY() - height / 2f;
        }
        x = Math.max(0, Math.min(x, parentWidth - width));
        setTranslationX(x);
        setTranslationY(y);
        // The shadow comes from elevation here; ViewTooltip paints a shadow layer on its bubble.
        setElevation(withShadow ? spacing : 0);
        // Appears at once, with none of the fade-in that ViewTooltip's default animation gives.
        setVisibility(VISIBLE);
        if (clickToHide) {
            setOnClickListener(view -> refresh());
        }
        if (autoHide) {
            postDelayed(this::refresh, duration);
        }
    }

    /** Removes the tooltip: it fades out and leaves its parent. */
    public void refresh() {
        // No hide listener is told here; ViewTooltip notifies its ListenerHide when the tooltip
        // goes.
        if (getParent() == null) {
            return;
        }
        animate().alpha(0f).setDuration(200).withEndAction(() -> {
            ViewParent parent = getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this);
            }
        });
    }
}
