package backend;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's backend: the picture paths of the stand-in server. Uploads are kept in
 * memory with a new picture id; banners come from the seed file; every picture is served by id.
 * Shapes follow UpLoad (upload) and Baner (picture lists).
 */
final class FileApi {

    private FileApi() {
    }

    static void register(GoldServer server) {
        final Store store = server.store();

        // multipart part "file" (optional fields picType, aid) -> UpLoad {status, pic{id, linkId,
        // picType, viewOrder, picUrl, ctime}}.
        server.on("/file/uploadpic", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                byte[] bytes = call.file("file");
                if (bytes == null || bytes.length == 0) {
                    throw new Refusal(Refusal.NO_SUCH_PIC, "请选择图片");
                }
                String picType = call.param("picType") != null ? call.param("picType") : "";
                Store.Pic pic = store.addPic(bytes, picType, call.intParam("aid", 0));
                return GoldServer.success("pic", GoldServer.obj("id", pic.id, "linkId", pic.linkId, "picType", pic.picType,
                        "viewOrder", pic.viewOrder, "picUrl", call.picUrl(pic.id), "ctime", AccountApi.date(pic.ctime)));
            }
        });

        // picType, aid -> Baner {status, pics[{id, linkurl, title, picType, linkId, viewOrder, picUrl}]}.
        server.on("/file/getpics", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                String picType = call.require("picType", "缺少图片类型");
                List<Object> list = new ArrayList<Object>();
                for (Store.Pic pic : store.pics(picType, call.intParam("aid", 0))) {
                    list.add(GoldServer.obj("id", pic.id, "linkurl", pic.linkurl, "title", pic.title,
                            "picType", pic.picType, "linkId", pic.linkId, "viewOrder", pic.viewOrder,
                            "picUrl", call.picUrl(pic.id)));
                }
                return GoldServer.success("pics", list);
            }
        });

        // pid (query) -> the picture's bytes, or 404.
        server.on("/file/downloadpic", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) {
                Store.Pic pic = store.pic(call.intParam("pid", -1));
                return pic != null ? pic.bytes : null;
            }
        });
    }
}
