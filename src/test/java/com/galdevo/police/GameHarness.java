package com.galdevo.police;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.MathUtils;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Runs the game as the program joins it (Resolver, StartGame.create, CompanyScreen, the screens)
 * on libGDX's headless backend. A GL stand-in answers every call, each frame lasts 1/60 s, and
 * input is scripted; coordinates given to tap are world coordinates of the 680x1024 frustum.
 */
class GameHarness {
	static final int WIDTH = 680, HEIGHT = 1024;
	static final ScriptedInput input = new ScriptedInput();
	static final RecordingResolver resolver = new RecordingResolver();
	static Resolver game;

	static {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.updatesPerSecond = -1;
		config.preferencesDirectory = ".prefs-police-test/";
		new HeadlessApplication(new ApplicationAdapter() {
		}, config);
		Gdx.gl = Gdx.gl20 = fakeGl();
		Gdx.graphics = new MockGraphics() {
			@Override
			public float getDeltaTime() {
				return 1 / 60f;
			}

			@Override
			public int getWidth() {
				return WIDTH;
			}

			@Override
			public int getHeight() {
				return HEIGHT;
			}
		};
		Gdx.input = input;
		Audio mockAudio = Gdx.audio;
		Gdx.audio = (Audio) Proxy.newProxyInstance(Audio.class.getClassLoader(), new Class<?>[] { Audio.class },
				(proxy, method, args) -> method.getName().equals("newMusic") ? fakeMusic() : method.invoke(mockAudio, args));
		GlobalSettings.setFrustrum(WIDTH, HEIGHT);
	}

	/**
	 * Clears the stored progress, starts a new game and runs it until the sound question shows.
	 */
	static void startGame() {
		prefs().clear();
		prefs().flush();
		input.reset();
		resolver.toasts.clear();
		CarMainMenu.musicStateAsked = false;
		CarMainMenu.time = 0;
		CarWorld.coinCounter = 0;
		// The world's timers are static and outlive a run: each test starts from none.
		CarWorld.nitroBoostUpTime = CarWorld.magnetPowerUpTime = CarWorld.timerPowerUpTime = 0;
		CarWorld.invinciblePowerUpTime = CarWorld.fuelpowerUpTime = CarWorld.collisionTimeSlow = 0;
		CarWorld.collisionTimeObs = 0;
		CarWorld.currentPower1 = CarWorld.currentPower2 = CarWorld.currentPower3 = CarWorld.currentPower4 = CarWorld.currentPower5 = 0;
		Resolver.adResolved = Resolver.interstitalGone = false;
		resolver.interstitialsShown = resolver.interstitialReloads = resolver.submittedScore = 0;
		MathUtils.random.setSeed(7);
		game = new Resolver(resolver);
		game.create();
		for (int i = 0; i < 1000 && !(screen() instanceof CarMainMenu); i++) {
			frames(1);
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Answers the sound question with "off" and waits for the bike to reach the menu.
	 */
	static void toMainMenu() {
		startGame();
		tap(GlobalSettings.frustrumwidth / 2 + CarAssets.soundOff.getRegionWidth() + 10,
				GlobalSettings.frustrumheight / 2 - CarAssets.soundOff.getRegionHeight() * 2 + 10);
		frames(90);
	}

	static CarSelectionScreen toCarSelection() {
		toMainMenu();
		tap(WIDTH / 2f, 514);
		return (CarSelectionScreen) screen();
	}

	/**
	 * Taps car selection's arrow that leads to the next car (drawn at the right edge), or to the
	 * previous one, and waits for the change-over animation.
	 */
	static void browse(boolean next) {
		tap(next ? WIDTH - 20 : 20, HEIGHT / 2 - 40);
		frames(140);
	}

	/**
	 * Through the main menu's settings bar to the help screen.
	 */
	static void toHelp() {
		toMainMenu();
		tap(20, 20);
		frames(20);
		tap(CarAssets.transParentBar.getRegionWidth() - 20, 20);
	}

	static com.badlogic.gdx.Preferences prefs() {
		return Gdx.app.getPreferences("CityRider11");
	}

	static Screen screen() {
		return game.getScreen();
	}

	static void frames(int n) {
		for (int i = 0; i < n; i++) {
			game.render();
			input.justTouched = false;
		}
	}

	/**
	 * After a frame, so a screen just opened has set up its camera, touches the world point for
	 * one frame.
	 */
	static void tap(float x, float y) {
		frames(1);
		input.x = (int) x;
		input.y = (int) (HEIGHT - y);
		input.touched = true;
		input.justTouched = true;
		frames(1);
		input.touched = false;
	}

	/**
	 * Puts a finger down on the world point and keeps it there for the given frames.
	 */
	static void press(float x, float y, int frameCount) {
		input.x = (int) x;
		input.y = (int) (HEIGHT - y);
		input.touched = true;
		input.justTouched = true;
		frames(frameCount);
		input.touched = false;
	}

	static void hold(int key, int frameCount) {
		input.keys.add(key);
		frames(frameCount);
		input.keys.remove(key);
	}

	/**
	 * Holds BACK for one frame, past the screens' debounce.
	 */
	static void back() {
		CarMainMenu.time = 0;
		input.keys.add(com.badlogic.gdx.Input.Keys.BACK);
		frames(1);
		input.keys.remove(com.badlogic.gdx.Input.Keys.BACK);
	}

	/**
	 * From the menu, with stages up to the given one reached, through car selection (car 1) to
	 * level selection.
	 */
	static LevelSelectionScreen toLevelSelection(int stage) {
		toMainMenu();
		prefs().putInteger("Stage", stage).flush();
		tap(WIDTH / 2f, 514);
		tap(WIDTH / 2f, 50);
		return (LevelSelectionScreen) screen();
	}

	static void tapLevel(LevelSelectionScreen levels, int level) {
		tap(levels.levelNos.get(level - 1).x + 10, levels.levelNos.get(level - 1).y + 10);
	}

	/**
	 * Into the given level with car 1, past the box animation and the 3-2-1 countdown.
	 */
	static CarPlayingScreen startRace(int level) {
		tapLevel(toLevelSelection(level), level);
		frames(30 + 185);
		return (CarPlayingScreen) screen();
	}

	/**
	 * A music stream that only knows whether it plays.
	 */
	static Music fakeMusic() {
		boolean[] playing = { false };
		return (Music) Proxy.newProxyInstance(Music.class.getClassLoader(), new Class<?>[] { Music.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "play":
						playing[0] = true;
						return null;
					case "pause":
					case "stop":
						playing[0] = false;
						return null;
					case "isPlaying":
						return playing[0];
					default:
						return method.getReturnType() == boolean.class ? false : method.getReturnType() == float.class ? 0f : null;
					}
				});
	}

	static GL20 fakeGl() {
		return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class },
				(proxy, method, args) -> {
					String name = method.getName();
					if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
						int pname = (Integer) args[1];
						((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
						return null;
					}
					Class<?> type = method.getReturnType();
					if (type == int.class) return name.equals("glGetError") ? 0 : 1;
					if (type == boolean.class) return false;
					if (type == float.class) return 0f;
					if (type == String.class) return "";
					return null;
				});
	}

	static class ScriptedInput extends MockInput {
		final Set<Integer> keys = new HashSet<>();
		boolean touched, justTouched;
		int x, y;
		float accelerometerX;

		void reset() {
			keys.clear();
			touched = justTouched = false;
			accelerometerX = 0;
		}

		@Override
		public boolean isKeyPressed(int key) {
			return keys.contains(key);
		}

		@Override
		public boolean isTouched() {
			return touched;
		}

		@Override
		public boolean justTouched() {
			return justTouched;
		}

		@Override
		public int getX() {
			return x;
		}

		@Override
		public int getY() {
			return y;
		}

		@Override
		public float getAccelerometerX() {
			return accelerometerX;
		}
	}

	/**
	 * The platform's side as a test sees it: toasts and interstitial requests are recorded.
	 */
	static class RecordingResolver extends DesktopActionResolver {
		final List<String> toasts = new ArrayList<>();
		int interstitialsShown, interstitialReloads, submittedScore;

		@Override
		public void submitScoreGooglePlay(int score) {
			submittedScore = score;
		}

		@Override
		public void showToastMessage(String toastMsg) {
			toasts.add(toastMsg);
		}

		@Override
		public void showAdmobInterestial() {
			interstitialsShown++;
		}

		@Override
		public void reloadAdmobInterestial() {
			interstitialReloads++;
		}
	}
}
