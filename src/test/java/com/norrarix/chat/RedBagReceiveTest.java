/*
 * Checks the receiving side of a red bag from start to finish. The friend first pays for the bag
 * through the server and gets back its record id. The friend's client then sends a chat image
 * message that carries that id. The test user then opens the chat home, enters the conversation
 * and taps the message. It then checks the opened screen and both balances in the shared store.
 */
package com.norrarix.chat;

import static com.norrarix.chat.ChatJobsTest.asOther;
import static com.norrarix.chat.ChatJobsTest.befriend;
import static com.norrarix.chat.ChatJobsTest.find;
import static com.norrarix.chat.ChatJobsTest.login;
import static com.norrarix.chat.ChatJobsTest.next;
import static com.norrarix.chat.ChatJobsTest.row;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.google.gson.JsonParser;
import com.norrarix.R;
import com.norrarix.ui.imactivity.ChatActivity;
import com.norrarix.ui.imactivity.GivenRedBagActivity;
import com.norrarix.ui.imactivity.MainActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import backend.Store;

/** The receiving side of a red bag: a friend's red bag in the chat is opened and taken. */
public class RedBagReceiveTest extends ChatBase {

    @Test
    public void opensTheRedBagAFriendSent() throws Exception {
        Store.User me = register("13730000001");
        Store.User friend = register("13730000002");
        befriend(friend, me, "财神");
        // The friend gets 20 so that the 5 sent leaves the 15 checked at the end. paypwd must
        // equal the paypwd sent in the request.
        friend.goldTz = 20;
        friend.paypwd = "123456";
        String reply = post("/sns/sendredbag", login(friend) + "&type=IMGiftUser&mode=RandomPre&num=1&goldType=2"
                + "&receiver=" + me.hxUser + "&money=5&paypwd=123456&note=恭喜发财");
        // The server's record id is the rid the chat message carries, so the app can find this bag
        // when the message is tapped.
        String rid = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("record").get("id").getAsString();
        // The chat message PacketActivity.sendRedBagMessage sends with it: an image with rid, type and text.
        File image = File.createTempFile("redbag", ".png");
        // An image message needs a real file, so the bytes of the store's first picture are
        // written to a temporary file.
        Files.write(image.toPath(), server.store().pic(1).bytes);
        // The send runs as the friend's client, so the message arrives for me as an incoming
        // message.
        asOther(friend, () -> {
            EMMessage bag = EMMessage.createImageSendMessage(image.getPath(), false, me.hxUser);
            bag.setAttribute("type", "IMGiftUser");
            bag.setAttribute("rid", rid);
            bag.setAttribute("text", "恭喜发财");
            EMChatManager.getInstance().sendMessage(bag, null);
        });

        MainActivity main = openChatHome(me);
        ListView contacts = (ListView) main.findViewById(R.id.list);
        // The test waits for two entries before clicking position 1, which it expects to open
        // ChatActivity.
        waitFor(() -> contacts.getCount() == 2);
        contacts.performItemClick(row(contacts, 1), 1, 1);
        ChatActivity chat = next(main, ChatActivity.class);
        ListView messages = find(chat.getWindow().getDecorView(), ListView.class);
        // The bag is the only message, so it is row 0.
        messages.performItemClick(row(messages, 0), 0, 0);
        GivenRedBagActivity open = next(chat, GivenRedBagActivity.class);
        View screen = open.getWindow().getDecorView();
        // Opening the bag completes asynchronously, so the test waits on the amount: 5 shown with
        // two decimals and 豪.
        waitFor(() -> "5.00豪".equals(text(screen, R.id.showNum)));
        assertEquals("财神", text(screen, R.id.tv_Name));
        assertEquals("恭喜发财", text(screen, R.id.tv_desc));
        assertEquals("已存入淘钻", text(screen, R.id.tv_tip));
        // With num=1 the whole 5 goes to the one receiver, so me goes from 0 to 5 and the friend
        // from 20 to 15.
        assertEquals(5, me.goldTz, 0.001);
        assertEquals(15, friend.goldTz, 0.001);
    }
}
