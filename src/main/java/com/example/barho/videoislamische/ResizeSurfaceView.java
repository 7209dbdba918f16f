/*
 * Sizes a SurfaceView so a video keeps its aspect ratio: on a portrait device it fits into the
 * given surface size, on a landscape device it uses the display size. adjustSize writes new layout
 * params, sets the holder's buffer to the video's pixel size and makes the view visible. It
 * returns at once when either video dimension is 0 or negative. When the display width equals its
 * height, neither branch runs and the params are reapplied unchanged.
 */
package com.example.barho.videoislamische;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.SurfaceView;
import android.view.ViewGroup;

public class ResizeSurfaceView extends SurfaceView {
    public ResizeSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeSurfaceView(Context context) {
        super(context);
    }

    /**
     * With 0 the margin is 0 px at any density, so the landscape heights use the full display
     * height.
     */
    private static final int MARGIN_DP = 0;

    public void adjustSize(int surfaceWidth, int surfaceHeight, int videoWidth, int videoHeight) {
        if (videoWidth <= 0 || videoHeight <= 0) {
            return;
        }

        ViewGroup.LayoutParams params = getLayoutParams();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int deviceWidth = dm.widthPixels;
        int deviceHeight = dm.heightPixels;

        int marginPx = (int) (MARGIN_DP * dm.density);

        float surfaceRatio, videoRatio ;

        // Portrait uses width over height, landscape uses height over width; surfaceRatio and
        // videoRatio are always equal.
        if(deviceWidth < deviceHeight){
            videoRatio = (float)videoWidth / (float)videoHeight;
            surfaceRatio = (float)videoWidth / (float)videoHeight;
        }else{
            videoRatio = (float)videoHeight / (float)videoWidth;
            surfaceRatio = (float)videoHeight / (float)videoWidth;
        }

        if (deviceWidth < deviceHeight) {
            //Scenario Vertical

            if (videoWidth > videoHeight) {

                // Example: surface 1080x1920, video 1280x720, ratio 1.778; 1080 / 1.778 = 607 is
                // not above 1920, so the else branch gives 1080x607.
                if ((float)surfaceWidth / surfaceRatio > (float)surfaceHeight) {

                    params.height = surfaceHeight;
                    params.width  = (int)(surfaceHeight * videoRatio);
                } else {
                    // The Surface is higher, centering vertically with black bars at the top and bottom
                    params.width  = surfaceWidth;
                    params.height = (int)((float)surfaceWidth / surfaceRatio);
                }

            } else if (videoWidth <= videoHeight) {

                // Example: surface 1080x1920, video 720x1280, ratio 0.5625; 1920 * 0.5625 = 1080
                // is not above 1080, so the else branch gives 1080x1920.
                if ((float)surfaceHeight * surfaceRatio > (float)surfaceWidth) {

                    params.height = (int)((float)surfaceWidth / surfaceRatio);
                    params.width  = surfaceWidth;
                } else {
                    // Fit to the surface height, leaving bars on the left and right sides
                    params.height = surfaceHeight;
                    params.width  = (int)((float)surfaceHeight * surfaceRatio);
                }
            }

        } else if (deviceWidth > deviceHeight) {
            //Scenario horizontal

            if (videoWidth > videoHeight) {

                // Compares against the video's height, not the display's. Example: display
                // 1920x1080, video 1280x720, ratio 0.5625; 1920 * 0.5625 = 1080 > 720, so height
                // 1080 and width 1080 / 0.5625 = 1920.
                if ((float)deviceWidth * surfaceRatio > (float)videoHeight) {

                    params.height = deviceHeight - marginPx;
                    params.width  = (int)((float)params.height / surfaceRatio);
                } else {
                    // Fill the device width
                    params.height = (int)((float)deviceWidth * surfaceRatio);
                    params.width  = deviceWidth;
                }

            } else if (videoWidth < videoHeight) {

                // Portrait video: fit to the device height
                params.width  = (int) ((float)(deviceHeight-marginPx) / videoRatio);
                // Here the ratio is above 1. Example: display 1920x1080, video 720x1280, ratio
                // 1.778, giving width 1080 / 1.778 = 607 and height 1080.
                params.height = deviceHeight-marginPx;

            } else {

                // A square video becomes a square as tall as the display.
                params.height = deviceHeight - marginPx;
                params.width = params.height;
            }

        }

        setLayoutParams(params);
        // Fixes the buffer at the video's pixel size; the view's layout size above decides how
        // large it is shown.
        getHolder().setFixedSize(videoWidth, videoHeight);
        // Reached only after a valid video size, so the view appears only once it has been sized.
        setVisibility(VISIBLE);
    }
}
