// Stand-in for libGDX's Android backend (AndroidApplication, early API): a plain view whose touches
// reach the input processor, and create() then render() about every 16 ms on the main looper.
// Keys reach it through the activity. Nothing is painted; the preferences are the activity's SharedPreferences.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL10;

public class AndroidApplication extends Activity implements Application, Graphics, Input, GL10 {
	ApplicationListener listener;
	InputProcessor processor;
	View view;
	final Files files = new Files();
	final Audio audio = new Audio();
	final Handler handler = new Handler(Looper.getMainLooper());
	long lastFrame;
	float deltaTime;
	final Runnable loop = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			deltaTime = (now - lastFrame) / 1000f;
			lastFrame = now;
			listener.render();
			handler.postDelayed(this, 16);
		}
	};

	public void initialize(ApplicationListener listener, boolean useGL20) {
		this.listener = listener;
		setGdx();
		view = new View(this);
		view.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (processor == null)
					return true;
				int index = event.getActionIndex();
				int x = (int) event.getX(index), y = (int) event.getY(index), pointer = event.getPointerId(index);
				switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_POINTER_DOWN:
					processor.touchDown(x, y, pointer, 0);
					break;
				case MotionEvent.ACTION_MOVE:
					processor.touchDragged(x, y, pointer);
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_POINTER_UP:
				case MotionEvent.ACTION_CANCEL:
					processor.touchUp(x, y, pointer, 0);
					break;
				}
				return true;
			}
		});
		setContentView(view);
		// create() is followed straight by the render loop with no resize() call, whereas libGDX's
		// Android backend calls resize when its surface is set up.
		listener.create();
		lastFrame = SystemClock.uptimeMillis();
		handler.post(loop);
	}

	void setGdx() {
		Gdx.app = this;
		Gdx.graphics = this;
		Gdx.input = this;
		Gdx.files = files;
		Gdx.audio = audio;
	}

	/** Keys go to the input processor; their codes are the ones that Input.Keys names. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return processor != null && processor.keyDown(keyCode);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return processor != null && processor.keyUp(keyCode);
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(loop);
		super.onDestroy();
	}

	public void log(String tag, String message) {
		Log.i(tag, message);
	}

	public void exit() {
		handler.removeCallbacks(loop);
		finish();
	}

	public Preferences getPreferences(String name) {
		final SharedPreferences shared = getSharedPreferences(name, MODE_PRIVATE);
		// Each put is applied at once and flush does nothing, whereas libGDX's Android preferences
		// keep puts in an editor until flush commits them.
		return new Preferences() {
			public boolean contains(String key) {
				return shared.contains(key);
			}

			public boolean getBoolean(String key) {
				return shared.getBoolean(key, false);
			}

			public int getInteger(String key) {
				return shared.getInt(key, 0);
			}

			public void putBoolean(String key, boolean value) {
				shared.edit().putBoolean(key, value).apply();
			}

			public void putInteger(String key, int value) {
				shared.edit().putInt(key, value).apply();
			}

			public void flush() {
			}
		};
	}

	public GL10 getGL10() {
		return this;
	}

	public int getWidth() {
		return view.getWidth() > 0 ? view.getWidth() : getResources().getDisplayMetrics().widthPixels;
	}

	public int getHeight() {
		return view.getHeight() > 0 ? view.getHeight() : getResources().getDisplayMetrics().heightPixels;
	}

	public float getDeltaTime() {
		return deltaTime;
	}

	public void setInputProcessor(InputProcessor processor) {
		this.processor = processor;
	}

	public void glViewport(int x, int y, int width, int height) {
	}

	public void glClearColor(float red, float green, float blue, float alpha) {
	}

	public void glClear(int mask) {
	}
}
