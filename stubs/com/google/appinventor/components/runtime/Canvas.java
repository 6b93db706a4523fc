// Stand-in for the host's component runtime: Canvas, the area that holds the sprites. A finger
// that goes down on visible sprites raises Dragged on them as it moves and Touched when it lifts.
package com.google.appinventor.components.runtime;

import android.view.MotionEvent;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class Canvas extends AndroidViewComponent {
    final List<ImageSprite> sprites = new ArrayList<>();
    private final List<ImageSprite> touched = new ArrayList<>();
    private float startX;
    private float startY;
    private float prevX;
    private float prevY;

    public Canvas(ComponentContainer container) {
        super(container, new FrameLayout(container.$form()));
        view.setOnTouchListener((touchedView, event) -> {
            touch(event);
            return true;
        });
    }

    void add(ImageSprite sprite) {
        sprites.add(sprite);
        ((FrameLayout) view).addView(sprite.view);
    }

    private void touch(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = prevX = x;
                startY = prevY = y;
                touched.clear();
                for (ImageSprite sprite : sprites) {
                    if (sprite.Visible() && sprite.contains(x, y)) {
                        touched.add(sprite);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                for (ImageSprite sprite : new ArrayList<>(touched)) {
                    EventDispatcher.dispatchEvent(sprite, "Dragged", startX, startY, prevX, prevY, x, y);
                }
                prevX = x;
                prevY = y;
                break;
            // Touched follows a lift even after moves, unlike App Inventor, whose Canvas raises
            // Touched only for a touch that was not a drag; this stub also raises no events on the
            // Canvas itself.
            case MotionEvent.ACTION_UP:
                for (ImageSprite sprite : new ArrayList<>(touched)) {
                    EventDispatcher.dispatchEvent(sprite, "Touched", x, y);
                }
                touched.clear();
                break;
            default:
                break;
        }
    }
}
