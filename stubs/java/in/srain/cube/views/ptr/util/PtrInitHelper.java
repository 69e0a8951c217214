// Stand-in for the app framework's pull-to-refresh set-up: gives a PtrFrameLayout ultra-ptr's classic header.
package in.srain.cube.views.ptr.util;

import android.content.Context;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class PtrInitHelper {

    /** The header shows the pull state and the last update time of this screen. */
    public static void initPtr(Context context, PtrFrameLayout ptrFrameLayout) {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        header.setLastUpdateTimeRelateObject(context);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);
    }
}
