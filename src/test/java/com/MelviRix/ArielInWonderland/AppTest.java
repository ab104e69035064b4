/*
 * Checks build output against its constants: one test runs aapt2 on the packaged APK and compares
 * the package line with BuildConfig, the other reads each field of R's nested classes and finds it
 * in the generated R.java.
 */
package com.MelviRix.ArielInWonderland;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class AppTest {
  @Test
  public void linkedAppDeclaresBuildConfig() throws Exception {
    // Needs aapt2 on the PATH and an existing target/app.apk; output is read to its end, and the
    // exit code is never checked.
    Process dump = new ProcessBuilder("aapt2", "dump", "badging", "target/app.apk").start();
    String badging = new String(dump.getInputStream().readAllBytes());
    assertTrue(badging, badging.contains("package: name='" + BuildConfig.APPLICATION_ID + "' versionCode='"
        + BuildConfig.VERSION_CODE + "' versionName='" + BuildConfig.VERSION_NAME + "'"));
  }

  @Test
  public void everyIdInRNamesItsLinkedResource() throws Exception {
    String linked = Files.readString(Path.of("target/gen/com/MelviRix/ArielInWonderland/R.java"));
    for (Class<?> type : R.class.getDeclaredClasses())
      for (Field field : type.getDeclaredFields())
        assertTrue(field.getName(), linked.contains(String.format(" %s=0x%08x;", field.getName(), field.getInt(null))));
  }
}
