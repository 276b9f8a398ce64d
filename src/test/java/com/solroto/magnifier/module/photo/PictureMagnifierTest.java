/*
 * Covers the picture magnifier. The home tab must show its images, and the scale screen's lens
 * must draw the background bitmap at a scale set by the slider. The slider must move in steps that
 * follow the drag and stay between 0 and 100, keeping the lens between 1x and 10x. The toolbar's
 * last button must ask for an image from the gallery, and the camera's gallery must give its large
 * view more height than the thumbnails.
 */
package com.solroto.magnifier.module.photo;

import static com.solroto.magnifier.MagnifierTabs.open;
import static com.solroto.magnifier.MagnifierTabs.tap;
import static com.solroto.magnifier.MagnifierTabs.tapOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.jinshi.jz.R;
import com.solroto.magnifier.module.camera.CameraV2Activity;
import com.solroto.magnifier.module.main.MagnifierMainV2Fragment;
import com.solroto.magnifier.module.widget.MagnifierView;
import com.solroto.widget.MyProgressBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PictureMagnifierTest {

    @Test
    public void homePictureShowsThePictureZoomsTheLensAndOpensThePicker() throws Exception {
        MagnifierMainV2Fragment home = open(MagnifierMainV2Fragment.class);
        assertNotNull(home.requireView().<ImageView>findViewById(R.id.bgMain).getDrawable());
        assertNotNull(home.requireView().<ImageView>findViewById(R.id.iv1).getDrawable());
        ScalePicV2Activity screen = tapOpens(home.requireView().findViewById(R.id.actionScale), ScalePicV2Activity.class);
        MagnifierView lens = screen.findViewById(R.id.magnifierView);
        // assertSame requires the lens to hold the very same Bitmap instance the background shows,
        // not a copy of it.
        assertSame(((BitmapDrawable) screen.<ImageView>findViewById(R.id.ivBg).getDrawable()).getBitmap(), lens.bitmap);
        assertEquals(2.8f, lens.getScaleFactor(), 1e-5f); // slider at 20 of 1x..10x
        MyProgressBar slider = screen.findViewById(R.id.myProgressBar);
        // The drag moves from x 100 to x 105 at a fixed y, with the move 16 ms after the down.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 20, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 16, MotionEvent.ACTION_MOVE, 105, 20, 0));
        // Progress 20 gives 2.8, so each step is 0.09 of zoom; the 5 px drag adds two steps to 22,
        // and 1 + 22 × 0.09 = 2.98.
        assertEquals(2.98f, lens.getScaleFactor(), 1e-5f);

        ViewGroup toolbar = (ViewGroup) screen.findViewById(R.id.back).getParent();
        // The picker button is taken as the last child of the back button's parent.
        tap(toolbar.getChildAt(toolbar.getChildCount() - 1));
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // It must be a start for result whose data is the external images content URI.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
    }

    @Test
    public void cameraGalleryGivesItsLargeViewTheRoomBesideTheThumbnails() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        CameraV2Activity camera = Robolectric.buildActivity(CameraV2Activity.class).setup().get();
        ScalePictureActivity gallery = tapOpens(camera.findViewById(R.id.photo), ScalePictureActivity.class);
        View large = gallery.findViewById(R.id.photoView);
        View thumbnails = gallery.findViewById(R.id.rvThumbnail);
        // Setup has already laid out the screen, so the real measured heights are compared.
        assertTrue(large.getHeight() > thumbnails.getHeight());
    }

    @Test
    public void sliderStepsFollowTheDragWithinItsEndsAndTheLensStaysOneToTen() {
        ScalePicV2Activity screen = Robolectric.buildActivity(ScalePicV2Activity.class).setup().get();
        MyProgressBar slider = screen.findViewById(R.id.myProgressBar);
        MagnifierView lens = screen.findViewById(R.id.magnifierView);
        // Each drag applies to the current progress: 1 leaves 20, 2 adds one step to 21, 5 adds
        // two to 23, -2 drops one to 22, and -5 drops two to 20.
        float[] drags = {1, 2, 5, -2, -5};
        int[] progress = {20, 21, 23, 22, 20};
        for (int i = 0; i < drags.length; i++) {
            slider.adjustProgress(drags[i]);
            assertEquals("drag " + drags[i], progress[i], slider.getProgress());
        }
        // At 100 a further positive drag stays at 100 and the lens at 10x; at 0 a negative drag
        // stays at 0 and the lens at 1x.
        slider.setProgress(100);
        slider.adjustProgress(5);
        assertEquals(100, slider.getProgress());
        assertEquals(10f, lens.getScaleFactor(), 0f);
        slider.setProgress(0);
        slider.adjustProgress(-5);
        assertEquals(0, slider.getProgress());
        assertEquals(1f, lens.getScaleFactor(), 0f);
        // A direct scale above the range is clamped to 10.
        lens.setScaleFactor(12f);
        assertEquals(10f, lens.getScaleFactor(), 0f);
    }
}
