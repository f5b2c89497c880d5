// Stand-in for libGDX's desktop backend (JoglApplication, early API): an AWT window that the plain
// SpriteBatch renderer paints into. It calls create() and then render() about every 16 ms on the
// Swing thread, where the arrow keys, Space and the mouse reach the input processor too.
package com.badlogic.gdx.backends.jogl;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class JoglApplication implements Application, com.badlogic.gdx.Graphics, Input, GL10 {
	final ApplicationListener listener;
	final BufferedImage canvas;
	final JFrame frame;
	InputProcessor processor;
	Color clearColor = Color.BLACK;
	long lastFrame;
	float deltaTime;

	public JoglApplication(final ApplicationListener listener, String title, int width, int height, boolean useGL20) {
		this.listener = listener;
		canvas = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Gdx.app = this;
		Gdx.graphics = this;
		Gdx.input = this;
		Gdx.files = new Files();
		Gdx.audio = new Audio();
		SpriteBatch.canvas = canvas;

		final JPanel panel = new JPanel() {
			@Override
			protected void paintComponent(Graphics g) {
				g.drawImage(canvas, 0, 0, null);
			}
		};
		panel.setPreferredSize(new Dimension(width, height));
		panel.setFocusable(true);
		MouseAdapter mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if (processor != null)
					processor.touchDown(e.getX(), e.getY(), 0, e.getButton() - 1);
			}

			public void mouseDragged(MouseEvent e) {
				if (processor != null)
					processor.touchDragged(e.getX(), e.getY(), 0);
			}

			public void mouseReleased(MouseEvent e) {
				if (processor != null)
					processor.touchUp(e.getX(), e.getY(), 0, e.getButton() - 1);
			}
		};
		panel.addMouseListener(mouse);
		panel.addMouseMotionListener(mouse);
		panel.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				int key = gdxKey(e.getKeyCode());
				if (processor != null && key != 0)
					processor.keyDown(key);
			}

			public void keyReleased(KeyEvent e) {
				int key = gdxKey(e.getKeyCode());
				if (processor != null && key != 0)
					processor.keyUp(key);
			}
		});

		frame = new JFrame(title);
		frame.setResizable(false);
		frame.add(panel);
		frame.pack();
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				exit();
			}
		});
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				frame.setVisible(true);
				panel.requestFocusInWindow();
				// No resize() follows create() here, unlike libGDX's desktop backend, which calls
				// resize after create.
				listener.create();
				lastFrame = System.nanoTime();
				new Timer(16, e -> {
					long now = System.nanoTime();
					deltaTime = (now - lastFrame) / 1e9f;
					lastFrame = now;
					listener.render();
					panel.repaint();
				}).start();
			}
		});
	}

	/**
	 * Only Left, Right, Up and Space are mapped; any other key gives 0 and is dropped, where
	 * libGDX's desktop backend passes every key on.
	 */
	static int gdxKey(int awtKey) {
		switch (awtKey) {
		case KeyEvent.VK_LEFT:
			return Keys.DPAD_LEFT;
		case KeyEvent.VK_RIGHT:
			return Keys.DPAD_RIGHT;
		case KeyEvent.VK_UP:
			return Keys.DPAD_UP;
		case KeyEvent.VK_SPACE:
			return Keys.SPACE;
		default:
			return 0;
		}
	}

	public void log(String tag, String message) {
		System.out.println(tag + ": " + message);
	}

	public void exit() {
		try {
			listener.pause();
			listener.dispose();
		} finally {
			System.exit(0);
		}
	}

	public Preferences getPreferences(String name) {
		return new JoglPreferences(name);
	}

	public GL10 getGL10() {
		return this;
	}

	public int getWidth() {
		return canvas.getWidth();
	}

	public int getHeight() {
		return canvas.getHeight();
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
		clearColor = new Color(red, green, blue, alpha);
	}

	public void glClear(int mask) {
		Graphics g = canvas.getGraphics();
		g.setColor(clearColor);
		g.fillRect(0, 0, canvas.getWidth(), canvas.getHeight());
		g.dispose();
	}
}
