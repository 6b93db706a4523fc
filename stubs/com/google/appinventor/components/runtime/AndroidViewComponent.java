// Stand-in for the host's component runtime: AndroidViewComponent, a component shown as an
// Android view inside its container. Width and Height: -1 automatic, -2 fill the parent,
// -1000 - p p percent of the form's own width or height (its area below the action bar, known
// once the form is laid out), else pixels.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component {
    final Form form;
    final View view;
    private Integer width;
    private Integer height;

    AndroidViewComponent(ComponentContainer container, View view) {
        this.form = container.$form();
        this.view = view;
        container.$add(view);
        form.components.add(this);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void Width(int width) {
        this.width = width;
        view.requestLayout();
    }

    public void Height(int height) {
        this.height = height;
        view.requestLayout();
    }

    /** Sizes the view from Width and Height as the form lays out an area of the given size. */
    void fit(int formWidth, int formHeight) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (width != null) {
            params.width = pixels(width, formWidth);
        }
        if (height != null) {
            params.height = pixels(height, formHeight);
        }
    }

    private static int pixels(int size, int area) {
        if (size == -1) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (size == -2) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return size <= -1000 ? (-1000 - size) * area / 100 : size;
    }
}
