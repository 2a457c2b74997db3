package com.galvania.tecordtotext;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elmemex.base.util.SPUtil;
import com.galvania.stubserver.StubServer;

import org.junit.BeforeClass;

import java.util.function.BooleanSupplier;

/** What the app's tests share: the stand-in server runs, and the main thread is run until a condition holds. */
public abstract class AppTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.stop();
        StubServer.start(Integer.getInteger("tecord.server.port", 8765));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds (work on other threads posts back to it); fails after 30 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Stores a signed-in user whose VIP runs until the given date: only tests may do this. */
    public static void storeUser(int id, String vipExpireTime) {
        SPUtil.getInstance().putBoolean("islogin", true).putString("userbean",
                "{\"msg\":\"OK\",\"data\":{\"id\":" + id + ",\"vip\":" + (vipExpireTime.isEmpty() ? 0 : 1)
                        + ",\"vipexpiretime\":\"" + vipExpireTime + "\"}}");
    }
}
