package com.altenix.hjhp.ui.mine.person;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.R;
import com.bigkoo.pickerview.lib.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import backend.Backend;

/** Job 56: editing the personal information (nickname, sex, birthday, avatar). */
@RunWith(RobolectricTestRunner.class)
public class PersonalInformationAtyTest {

    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JSONObject user() {
        synchronized (server.store) {
            return (JSONObject) server.store.find("users", "id", "1").clone();
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Turns the date wheels of the picker shown last to the date and confirms. */
    private static void pickDate(int year, int month, int day) {
        List<WheelView> wheels = AppSteps.wheels();
        wheels.get(0).setCurrentItem(year - 1900);
        wheels.get(1).setCurrentItem(month - 1);
        wheels.get(2).setCurrentItem(day - 1);
        AppSteps.dialog("确定");
    }

    private static Activity openPerson(Activity main) throws Exception {
        Activity person = AppSteps.open(main, R.id.tv_person);
        AppRunner.waitFor(() -> AppRunner.texts(person).contains("1980-01-01"));
        return person;
    }

    @Test
    public void editNicknameSexBirthdayAndAvatar() throws Exception {
        Activity main = AppSteps.openMine("13800000001");
        Activity person = openPerson(main);
        assertTrue(AppRunner.texts(person).containsAll(List.of("张伟", "男", "13800000001")));

        Activity nickname = AppSteps.open(person, R.id.tv_nickname);
        AppSteps.type(nickname, R.id.edit_nickname, "张大伟");
        AppSteps.menu(nickname, R.id.menu_submit);
        AppRunner.waitFor(nickname::isFinishing);
        AppSteps.back(nickname, person, true);
        assertEquals("张大伟", text(person, R.id.tv_nickname));

        AppSteps.tap(person.findViewById(R.id.tv_sex));
        AppSteps.dialog("女");
        AppRunner.waitFor(() -> text(person, R.id.tv_sex).equals("女"));

        AppSteps.tap(person.findViewById(R.id.relatively_birth));
        pickDate(1990, 5, 3);
        AppRunner.waitFor(() -> text(person, R.id.tv_birth).equals("1990-05-03"));

        // the avatar: chosen from the gallery
        File photo = File.createTempFile("head", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        AppSteps.tap(person.findViewById(R.id.imgv_head));
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        Intent gallery = shadowOf(person).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(person).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppRunner.waitFor(() -> user().getString("head_img").startsWith("/files/"));

        JSONObject stored = user();
        assertEquals("张大伟", stored.getString("nickname"));
        assertEquals("2", stored.getString("sex"));
        assertEquals("1990-05-03", stored.getString("birthday"));
        byte[] uploaded = new java.net.URL(server.url() + stored.getString("head_img")).openStream().readAllBytes();
        assertArrayEquals(Files.readAllBytes(photo.toPath()), uploaded);

        person.onBackPressed();
        AppSteps.back(person, main, false);
        AppRunner.waitFor(() -> AppRunner.texts(main).contains("张大伟"));
    }

    @Test
    public void refusedEditsLeaveTheProfileAsItWas() throws Exception {
        Activity person = openPerson(AppSteps.openMine("13800000001"));

        Activity nickname = AppSteps.open(person, R.id.tv_nickname);
        AppSteps.type(nickname, R.id.edit_nickname, "一二三四五六七八九十一二三四");
        AppSteps.menu(nickname, R.id.menu_submit);
        assertEquals("不能超过13个字符", ShadowToast.getTextOfLatestToast());
        assertFalse(nickname.isFinishing());

        AppSteps.tap(person.findViewById(R.id.relatively_birth));
        pickDate(2090, 1, 1);
        AppSteps.waitForToast("请选择正确的出生日期");
        assertEquals("1980-01-01", text(person, R.id.tv_birth));
        assertEquals("张伟", user().getString("nickname"));
        assertEquals("1980-01-01", user().getString("birthday"));
    }
}
