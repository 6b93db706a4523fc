// Stand-in for the host's component runtime: Sound. There is no audio device here, so Play logs
// the sound it plays under the tag "Sound".
package com.google.appinventor.components.runtime;

import android.util.Log;

public class Sound implements Component {
    private final Form form;
    private String source = "";

    public Sound(ComponentContainer container) {
        form = container.$form();
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void Source(String path) {
        source = path;
    }

    public void Play() {
        Log.i("Sound", "Play " + source);
    }
}
