// Stand-in for ua.naiksoftware.stomp.dto.StompMessage (STOMP client library, not served): a STOMP 1.2
// frame (command, headers, body), written out by compile and read back by from.
package ua.naiksoftware.stomp.dto;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StompMessage {
    public static final String TERMINATE_MESSAGE_SYMBOL = "\u0000";

    private final String stompCommand;
    private final List<StompHeader> stompHeaders;
    private final String payload;

    public StompMessage(String stompCommand, List<StompHeader> stompHeaders, String payload) {
        this.stompCommand = stompCommand;
        this.stompHeaders = stompHeaders == null ? Collections.emptyList() : stompHeaders;
        this.payload = payload;
    }

    public String getStompCommand() { return stompCommand; }

    public List<StompHeader> getStompHeaders() { return stompHeaders; }

    public String getPayload() { return payload; }

    public String findHeader(String key) {
        for (StompHeader header : stompHeaders) {
            if (header.getKey().equals(key)) return header.getValue();
        }
        return null;
    }

    /** The frame as sent on the wire; with legacyWhitespace two newlines follow the NUL. */
    public String compile(boolean legacyWhitespace) {
        boolean escape = !"CONNECT".equals(stompCommand) && !"CONNECTED".equals(stompCommand);
        StringBuilder frame = new StringBuilder(stompCommand).append('\n');
        for (StompHeader header : stompHeaders) {
            frame.append(escape ? escape(header.getKey()) : header.getKey()).append(':')
                    .append(escape ? escape(header.getValue()) : header.getValue()).append('\n');
        }
        frame.append('\n');
        if (payload != null) frame.append(payload);
        frame.append(TERMINATE_MESSAGE_SYMBOL);
        if (legacyWhitespace) frame.append("\n\n");
        return frame.toString();
    }

    /**
     * Reads one frame. Heart-beat newlines before the command are skipped; blank input gives a frame
     * with an empty command and body. The body ends at the NUL or, when given, after content-length
     * octets.
     */
    public static StompMessage from(String data) {
        if (data == null) data = "";
        int pos = 0;
        while (pos < data.length() && (data.charAt(pos) == '\n' || data.charAt(pos) == '\r')) pos++;
        if (pos >= data.length()) return new StompMessage("", new ArrayList<>(), "");
        int lineEnd = lineEnd(data, pos);
        String command = stripCr(data.substring(pos, lineEnd));
        pos = Math.min(lineEnd + 1, data.length());
        boolean unescape = !"CONNECTED".equals(command);
        List<StompHeader> headers = new ArrayList<>();
        while (pos < data.length()) {
            lineEnd = lineEnd(data, pos);
            String line = stripCr(data.substring(pos, lineEnd));
            pos = Math.min(lineEnd + 1, data.length());
            if (line.isEmpty()) break;
            int colon = line.indexOf(':');
            String key = colon < 0 ? line : line.substring(0, colon);
            String value = colon < 0 ? "" : line.substring(colon + 1);
            headers.add(new StompHeader(unescape ? unescape(key) : key, unescape ? unescape(value) : value));
        }
        String length = null;
        for (StompHeader header : headers) {
            if (header.getKey().equals("content-length")) { length = header.getValue(); break; }
        }
        int end = data.indexOf(TERMINATE_MESSAGE_SYMBOL, pos);
        String body = data.substring(pos, end < 0 ? data.length() : end);
        if (length != null) {
            try {
                // content-length counts UTF-8 octets
                byte[] rest = data.substring(pos).getBytes(StandardCharsets.UTF_8);
                body = new String(rest, 0, Math.min(rest.length, Integer.parseInt(length.trim())), StandardCharsets.UTF_8);
            } catch (NumberFormatException ignored) {
                // a malformed length leaves the NUL as the end of the body
            }
        }
        return new StompMessage(command, headers, body);
    }

    private static int lineEnd(String data, int from) {
        int end = data.indexOf('\n', from);
        return end < 0 ? data.length() : end;
    }

    private static String stripCr(String line) {
        return line.endsWith("\r") ? line.substring(0, line.length() - 1) : line;
    }

    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
    }

    private static String unescape(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' && i + 1 < text.length()) {
                char next = text.charAt(++i);
                switch (next) {
                    case 'n': out.append('\n'); break;
                    case 'r': out.append('\r'); break;
                    case 'c': out.append(':'); break;
                    default: out.append(next);
                }
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    @Override
    public String toString() {
        return "StompMessage{command='" + stompCommand + "', headers=" + stompHeaders + ", payload='" + payload + "'}";
    }
}
