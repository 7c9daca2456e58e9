package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Stand-in for the app's backend: what the personal centre shares (/sys/share/). The text and
 * the pictures come from the "share" key of the seed file; the pictures are kept with the others
 * in {@link Store} (SJ_Share: the link's icon, SJ_Share_Banner: the centre's background), so
 * /file/downloadpic serves them. Shape follows SelfCenterShare.
 */
final class ShareApi {

    static final String PIC_TYPE = "SJ_Share";
    static final String BANNER_TYPE = "SJ_Share_Banner";

    private ShareApi() {
    }

    static void register(GoldServer server) {
        final Store store = server.store();
        final JsonObject share = server.store().seed.getAsJsonObject("share");
        for (JsonElement element : share.getAsJsonArray("pics")) {
            JsonObject p = element.getAsJsonObject();
            store.addPic(Base64.getDecoder().decode(p.get("png").getAsString()), p.get("picType").getAsString(), 0);
        }

        // (no login needed) -> SelfCenterShare {status, share_title, share_description, share_url,
        // pics[...], banner[...]}; the app adds the inviter and the device to share_url.
        server.on("/sys/share", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) {
                return GoldServer.success("share_title", share.get("title").getAsString(),
                        "share_description", share.get("description").getAsString(),
                        "share_url", call.origin + "/store/share/share.jsp",
                        "pics", pics(store, call, PIC_TYPE), "banner", pics(store, call, BANNER_TYPE));
            }
        });
    }

    /** The pictures of the type, every field a string (SharePics / ShareBanner). */
    private static List<Object> pics(Store store, ApiCall call, String picType) {
        List<Object> list = new ArrayList<Object>();
        for (Store.Pic pic : store.pics(picType, 0)) {
            list.add(GoldServer.obj("id", String.valueOf(pic.id), "linkId", String.valueOf(pic.linkId),
                    "picType", pic.picType, "viewOrder", String.valueOf(pic.viewOrder), "title", pic.title,
                    "linkurl", pic.linkurl, "picUrl", call.picUrl(pic.id), "ctime", AccountApi.date(pic.ctime)));
        }
        return list;
    }
}
