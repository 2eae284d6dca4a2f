/*
 * Stand-in backend, safety tips area: /api/getSafeties names the safety page, which this stand-in
 * serves itself on GET /safety (so the app's WebView loads from this machine): the tips from the
 * "safety" of stub-data.json in the request's language, one page per tip under /safety/tip/N, and
 * the safety guide as a PDF download.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

final class SafetyApi {

    private SafetyApi() {
    }

    static void register(StubServer server) {
        server.register("/api/getSafeties", request -> {
            JsonObject safety = new JsonObject();
            safety.addProperty("url", server.url() + "safety?lang=" + request.language());
            return safety;
        });
        server.registerPage("/safety", exchange -> page(server.data().getAsJsonObject("safety"), exchange));
    }

    private static void page(JsonObject safety, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        String lang = query != null && query.contains("lang=zh") ? "zh-HK" : "en-US";
        JsonArray tips = safety.getAsJsonArray("tips");
        String guide = safety.get("guide").getAsString();
        if (!"GET".equals(exchange.getRequestMethod())) {
            StubServer.send(exchange, 405, "text/plain", new byte[0]);
        } else if (path.equals("/safety")) {
            StringBuilder html = new StringBuilder("<h1>" + text(safety.getAsJsonObject("title"), lang) + "</h1><ul>");
            for (int i = 0; i < tips.size(); i++) {
                html.append("<li><a href=\"/safety/tip/").append(i).append("?lang=").append(lang).append("\">")
                        .append(text(tips.get(i).getAsJsonObject().getAsJsonObject("title"), lang)).append("</a></li>");
            }
            html.append("</ul><a href=\"/safety/").append(guide).append("\">PDF</a>");
            StubServer.send(exchange, 200, "text/html; charset=utf-8", html(html.toString()));
        } else if (path.startsWith("/safety/tip/") && path.substring(12).matches("\\d+")
                && Integer.parseInt(path.substring(12)) < tips.size()) {
            JsonObject tip = tips.get(Integer.parseInt(path.substring(12))).getAsJsonObject();
            StubServer.send(exchange, 200, "text/html; charset=utf-8", html("<h1>" + text(tip.getAsJsonObject("title"), lang) + "</h1><p>"
                    + text(tip.getAsJsonObject("text"), lang) + "</p><a href=\"/safety?lang=" + lang + "\">&lt;</a>"));
        } else if (path.equals("/safety/" + guide)) {
            exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + guide + "\"");
            StubServer.send(exchange, 200, "application/pdf", pdf(text(safety.getAsJsonObject("title"), "en-US")));
        } else {
            StubServer.send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private static String text(JsonObject texts, String lang) {
        return texts.get(lang).getAsString();
    }

    private static byte[] html(String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"></head><body>" + body + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }

    /** A one-page PDF showing the title. */
    private static byte[] pdf(String title) {
        String stream = "BT /F1 18 Tf 72 720 Td (" + title + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
