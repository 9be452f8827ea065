/*
 * Robolectric tests that check the installed package's version and label against BuildConfig, and
 * that its generated resource ids, icon and themes resolve at runtime.
 */
package com.bribelio.designer;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final android.app.Application app = RuntimeEnvironment.getApplication();

	@Test
	public void loadsWithBuildConfigIdentity() throws Exception {
		var info = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
		assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
		assertEquals(BuildConfig.VERSION_NAME, info.versionName);
		assertEquals(R.string.app_name, info.applicationInfo.labelRes);
	}

	@Test
	public void everyRIdResolvesToItsResource() throws Exception {
		var res = app.getResources();
		// Each nested R class is walked by reflection and each static id is read with a null
		// receiver; getValue throws Resources.NotFoundException for an id with no resource, which
		// fails the test.
		for (var type : R.class.getClasses())
			for (var field : type.getFields())
				res.getValue(field.getInt(null), new android.util.TypedValue(), false);
		assertNotNull(res.getDrawable(R.mipmap.app_icon, null));
		assertEquals(R.style.UnityThemeSelector, app.getApplicationInfo().theme);
		app.setTheme(R.style.UnityThemeSelector_Translucent);
		// The default false means a theme that never sets windowIsTranslucent fails the assertion.
		assertTrue(app.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
	}
}
