/*
 * Shows the location screen with a bottom tab bar and two contact buttons, routing every click
 * through onClick. The four other tabs each start their own activity and leave this one on the
 * back stack. The location tab starts a fresh copy of this activity and finishes the current one.
 * The call button opens the dialer, and the email button hands off to sendEmailOrMessage.
 */
package korea.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Location_Activity extends Activity implements View.OnClickListener {
	
	private Button location;
	/**
	 * Holds this activity so that onClick can start other activities from it.
	 */
	private Context context;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.location);
		context = this;
		
		findViewById(R.id.cs_menu).setOnClickListener(this);
		findViewById(R.id.self_menu).setOnClickListener(this);
		findViewById(R.id.ox_menu).setOnClickListener(this);
		findViewById(R.id.treat_menu).setOnClickListener(this);
		findViewById(R.id.call).setOnClickListener(this);
		findViewById(R.id.email).setOnClickListener(this);
		location = (Button)findViewById(R.id.location_menu);
		location.setOnClickListener(this);
		//현재 찾아오는 길버튼을 선택된 상태로 지정
		location.setSelected(true);
	}

	@Override
	public void onClick(View v) {
		//메뉴 버튼에 대한 처리
		switch(v.getId())
				{
				case R.id.cs_menu:
					//올바른 상식 액티비티로 화면전환
					Intent intent_Cs = new Intent(context,  Common_Sense_Activity.class );
			    	context.startActivity(intent_Cs);
					break;
				case R.id.self_menu:
					//자가진단 액티비티로 화면전환
					Intent intent_Self = new Intent(context,  Self_Diagnosis_Activity.class );
			    	context.startActivity(intent_Self);
					break;
				case R.id.ox_menu:
					//Quiz 액티비티로 화면전환
					Intent intent_Quiz = new Intent(context, Quiz_Activity.class );
			    	context.startActivity(intent_Quiz);
					break;
				case R.id.treat_menu:
					//재활운동 액티비티로 화면전환
					Intent intent_Treat = new Intent(context, Treatment_Activity.class );
			    	context.startActivity(intent_Treat);
					break;
				// This starts a fresh instance of this activity in place of the current one.
				case R.id.location_menu:
					//찾아오는 길 액티비티로 화면전환(현재 화면)
					v.setSelected(true);
					Intent intent_Location = new Intent(context, Location_Activity.class );
			    	context.startActivity(intent_Location);
			    	finish();
					break;
				case R.id.call:
					//전화걸기
					 startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:025550100")));
					break;
				case R.id.email:
					//이메일 또는 메시지 보내기
	                sendEmailOrMessage();
					break;
				default:
					break;
				}
	}
	
	void sendEmailOrMessage() {
		// A text/plain ACTION_SEND can be handled by any app that accepts shared text, not only
		// mail apps.
		Intent i = new Intent(Intent.ACTION_SEND);
		i.addCategory(Intent.CATEGORY_DEFAULT);
		i.setType("text/plain");
		i.putExtra(Intent.EXTRA_SUBJECT, "EXTRA_SUBJECT"); 
		i.putExtra(Intent.EXTRA_TEXT, "문의사항이 있습니다.");
		// EXTRA_EMAIL takes a String array, even for a single recipient.
		i.putExtra(Intent.EXTRA_EMAIL, new String[] {"inquiry@mail.example"});
		// createChooser asks the user to pick an app each time instead of using a saved default.
		startActivity(Intent.createChooser(i,"How do you want to send message?"));
   }
}
