package com.sylavik.heze;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tests of the app against the backend stand-in, started once on a free port. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
	private static HttpServer sServer;

	@BeforeClass
	public static void startBackend() throws IOException {
		// The server is static, so it is shared by every test class in the JVM. This check keeps
		// later classes from starting a second one.
		if (sServer == null) {
			sServer = BackendServer.start(0);
			// Port 0 lets the system choose a free port, and the URLs the app builds read it from
			// this property.
			System.setProperty("tsou.server", "http://127.0.0.1:" + sServer.getAddress().getPort() + "/");
		}
	}

	/** Lets background tasks and the main looper run until the condition holds. */
	protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// This waits up to 250 × 20 ms, about 5 s, before failing. Idling the main looper each
		// round runs the results that background tasks post to the UI thread.
		for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}
}
