/*
 * Shows the exercise video on a SurfaceView. onCreate inflates the layout, finds the view and
 * registers this activity as its holder callback. Playback therefore waits until the surface
 * exists and surfaceCreated runs. That callback opens the MP4 asset, points the one MediaPlayer at
 * the surface, prepares it and starts it looping. The player is created with the activity and
 * shared by the callbacks, and the other two callbacks do nothing.
 */
package korea.android.activity;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Exercise video screen, opened by Treatment_Activity's treat_movie button. As its surface's
 * SurfaceHolder callback it plays a looping asset video.
 */
public class Video_Activity extends Activity implements SurfaceHolder.Callback {

	//동영상 부분을 위한 변수 
	private MediaPlayer mp = new MediaPlayer();
	/**
	 * Assigned in onCreate; surfaceCreated reads it again to hand the holder to the player.
	 */
	private SurfaceView sv = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video);
		sv = (SurfaceView) findViewById(R.id.surface_view);
		// Drawing is possible only after the surface is created, so playback is started from the
		// callback and not from onCreate.
		sv.getHolder().addCallback(this);
	}

	/**
	 * Plays the bundled asset video on the surface in a loop. MediaPlayer order matters: display
	 * and data source come before prepare, and prepare comes before start.
	 */
	public void surfaceCreated(SurfaceHolder holder) {
		//임시 변수 
        AssetFileDescriptor afd = null;
        //Asset에서 mp4파일을 읽기 위해서는 AssetFileDescriptor 클래스를 사용하여 처리한다.
        try {
            // openFd only works for assets stored uncompressed in the APK.
            afd = getResources().getAssets().openFd("exercise_a01.mp4");
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        mp.setDisplay(sv.getHolder());
       
        // The descriptor covers the whole APK file, and the offset and length select this asset's
        // bytes.
        try {
            // 동영상 재생을 위한 정보 설정
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The descriptor is closed as soon as the data source is set, before prepare, so
            // nothing else in the class holds it open.
            afd.close();
            // 동영상 재생 준비
            mp.prepare();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            // Each failure is only logged, and start is still called afterwards.
            e.printStackTrace();
        }
        
        //동영상 재생
        mp.start();
        //동영상 반복
        mp.setLooping(true);
	}

	/**
	 * Both remaining callbacks exist only to satisfy SurfaceHolder.Callback and take no action.
	 */
	public void surfaceDestroyed(SurfaceHolder holder) {}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {}
	
}
