// Stand-in for the host's component runtime: ImageSprite, a picture on a Canvas. Every Interval
// ms, until the form is destroyed, it moves Speed pixels along Heading (degrees, 0 east, 90
// north), hidden or not. A sprite off the canvas is put back at the edge, and raises EdgeReached
// if it is moving; starting to overlap another visible sprite raises CollidedWith on both.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ImageSprite implements Component {
    private final Canvas canvas;
    final ImageView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<ImageSprite> overlapping = new HashSet<>();
    private double x;
    private double y;
    private double speed;
    private double heading;
    private int interval;
    private boolean rotates = true;
    private int width;
    private int height;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (canvas.form.isDestroyed()) {
                return;
            }
            handler.postDelayed(this, interval);
            move();
        }
    };

    public ImageSprite(Canvas canvas) {
        this.canvas = canvas;
        view = new ImageView(canvas.form);
        canvas.add(this);
        Interval(100);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return canvas.form;
    }

    /** The picture, from the app's assets; the sprite takes its size. */
    public void Picture(String path) throws IOException {
        Bitmap bitmap;
        try (InputStream in = canvas.form.getAssets().open(path)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        view.setImageBitmap(bitmap);
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        view.setLayoutParams(new FrameLayout.LayoutParams(width, height));
    }

    public void Rotates(boolean rotates) {
        this.rotates = rotates;
        place();
    }

    public double X() {
        return x;
    }

    public void X(double x) {
        this.x = x;
        place();
    }

    public double Y() {
        return y;
    }

    public void Y(double y) {
        this.y = y;
        place();
    }

    public void Speed(double speed) {
        this.speed = speed;
    }

    public double Heading() {
        return heading;
    }

    public void Heading(double heading) {
        this.heading = heading;
        place();
    }

    /** Milliseconds between moves; 0 stands still. */
    public void Interval(int interval) {
        this.interval = interval;
        handler.removeCallbacks(step);
        if (interval > 0) {
            handler.postDelayed(step, interval);
        }
    }

    public boolean Visible() {
        return view.getVisibility() == View.VISIBLE;
    }

    public void Visible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    boolean contains(float pointX, float pointY) {
        return pointX >= x && pointX < x + width && pointY >= y && pointY < y + height;
    }

    private void place() {
        view.setX((float) x);
        view.setY((float) y);
        view.setRotation(rotates ? (float) -heading : 0);
    }

    private void move() {
        double radians = Math.toRadians(heading);
        x += speed * whole(Math.cos(radians));
        y -= speed * whole(Math.sin(radians));
        int canvasWidth = canvas.view.getWidth();
        int canvasHeight = canvas.view.getHeight();
        int vertical = y < 0 ? 1 : y + height > canvasHeight ? -1 : 0;
        int horizontal = x < 0 ? -3 : x + width > canvasWidth ? 3 : 0;
        x = Math.max(0, Math.min(x, canvasWidth - width));
        y = Math.max(0, Math.min(y, canvasHeight - height));
        place();
        for (ImageSprite other : new ArrayList<>(canvas.sprites)) {
            if (other != this) {
                collide(other);
            }
        }
        // Edges: 1 north, 3 east, -1 south, -3 west; corners 2 north-east, 4 north-west,
        // -2 south-west, -4 south-east.
        int edge = vertical == 0 ? horizontal : horizontal == 0 ? vertical : vertical * (vertical * horizontal > 0 ? 2 : 4);
        if (edge != 0 && speed != 0) {
            EventDispatcher.dispatchEvent(this, "EdgeReached", edge);
        }
    }

    private void collide(ImageSprite other) {
        boolean overlaps = Visible() && other.Visible()
                && x < other.x + other.width && other.x < x + width
                && y < other.y + other.height && other.y < y + height;
        if (!overlaps) {
            overlapping.remove(other);
            other.overlapping.remove(this);
        } else if (overlapping.add(other)) {
            other.overlapping.add(this);
            EventDispatcher.dispatchEvent(this, "CollidedWith", other);
            EventDispatcher.dispatchEvent(other, "CollidedWith", this);
        }
    }

    /** Rounds away the error of sine and cosine, so that a straight heading stays straight. */
    private static double whole(double ratio) {
        return Math.rint(ratio * 1e12) / 1e12;
    }
}
