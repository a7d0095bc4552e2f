// Stand-in for Fresco's DraweeController (not served here): what a drawee view should show.
package com.facebook.drawee.interfaces;

import android.net.Uri;

public interface DraweeController {

    Uri getUri();

    boolean getAutoPlayAnimations();
}
