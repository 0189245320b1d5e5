/*
 * Stand-in for the dialing server, which can't be had here: a small working replacement that
 * speaks the app's protocol over TCP on 127.0.0.1 (one request per connection: "GUBUN&HEX" in, the
 * reply encrypted the same way out, then the connection closes). Its agents, result codes,
 * customer records and call history come from stubs/data/dialserver.txt, loaded at start; changes
 * stay in memory.
 */
package stubservers;

import com.zentavo.ippds_mobile_v3_n.Server.ServerConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import myCommon.myAesEncrypt;

public class DialServer {
    static final int PAGE_ROWS = 20;

    public static class Agent {
        String svcId, userId, agentNm, password, useRecord, noAnswerTime;
        String token = "";
        int callSeconds;
    }

    public static class Record {
        public String title, seqNo, tel, cust1, cust2, cust3, cust4, reserveDt, reserveTm, lastDate, lastTime, dialResult, consultResult;
        String agentNm = "";

        /** READY (never dialled), RESERVED, HOPE, REDIAL or COMPLETE, from the last results. */
        public String State() {
            if (lastDate.isEmpty()) return "READY";
            if (!reserveDt.isEmpty()) return "RESERVED";
            if (consultResult.equals("9002")) return "HOPE";
            if (consultResult.startsWith("9") || !dialResult.equals("1")) return "REDIAL";
            return "COMPLETE";
        }
    }

    public static class Hist {
        String seqNo, date, time, dialResult, consultResult, memo, agentNm;
    }

    final List<Agent> m_agents = new ArrayList<>();
    public final List<Record> m_records = new ArrayList<>();
    public final List<Hist> m_hist = new ArrayList<>();
    final List<String> m_dialLabels = new ArrayList<>();
    final List<String> m_consultLabels = new ArrayList<>();
    final Map<String, String> m_calls = new HashMap<>();
    String[] m_sftp;
    int m_nCallSeq = 0;
    ServerSocket m_serverSocket;

    public DialServer(Path dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\\|", -1);
            switch (f[0]) {
                case "AGENT": {
                    Agent a = new Agent();
                    a.svcId = f[1]; a.userId = f[2]; a.agentNm = f[3]; a.password = f[4]; a.useRecord = f[5]; a.noAnswerTime = f[6];
                    m_agents.add(a);
                    break;
                }
                case "SFTP": m_sftp = Arrays.copyOfRange(f, 1, 6); break;
                case "DIAL": m_dialLabels.add(f[1]); break;
                case "CONSULT": m_consultLabels.add(f[1]); break;
                case "REC": {
                    Record r = new Record();
                    r.title = f[1]; r.seqNo = f[2]; r.tel = f[3]; r.cust1 = f[4]; r.cust2 = f[5]; r.cust3 = f[6]; r.cust4 = f[7];
                    r.reserveDt = f[8]; r.reserveTm = f[9]; r.lastDate = f[10]; r.lastTime = f[11]; r.dialResult = f[12]; r.consultResult = f[13];
                    m_records.add(r);
                    break;
                }
                case "HIST": {
                    Hist h = new Hist();
                    h.seqNo = f[1]; h.date = f[2]; h.time = f[3]; h.dialResult = f[4]; h.consultResult = f[5]; h.memo = f[6]; h.agentNm = f[7];
                    m_hist.add(h);
                    break;
                }
                default: throw new IOException("unknown line: " + line);
            }
        }
    }

    public String[] SftpSettings() {
        return m_sftp;
    }

    public void Start(int nPort) throws IOException {
        m_serverSocket = new ServerSocket(nPort, 50, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(() -> {
            while (!m_serverSocket.isClosed()) {
                try (Socket socket = m_serverSocket.accept()) {
                    Serve(socket);
                } catch (IOException e) {
                    if (!m_serverSocket.isClosed()) e.printStackTrace();
                }
            }
        }, "DialServer");
        thread.setDaemon(true);
        thread.start();
    }

    public void Stop() throws IOException {
        m_serverSocket.close();
    }

    static myAesEncrypt Cipher() {
        myAesEncrypt aes = new myAesEncrypt();
        myAesEncrypt.alg = "AES/CBC/NoPadding";
        aes.key = "AES_KEY_16_CHARS";
        aes.byte_encode = "hex";
        aes.charSet = "utf-8";
        return aes;
    }

    /** Reads "GUBUN&HEX" (the client sends no length or end mark), answers, and returns. */
    void Serve(Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        socket.setSoTimeout(5000);
        while (true) {
            int n;
            try {
                n = in.read(chunk);
            } catch (SocketTimeoutException e) {
                break;
            }
            if (n < 0) break;
            buf.write(chunk, 0, n);
            String text = buf.toString(StandardCharsets.US_ASCII);
            int amp = text.indexOf('&');
            if (amp > 0 && (text.length() - amp - 1) % 32 == 0 && text.length() > amp + 1) {
                socket.setSoTimeout(100);
            }
        }
        String text = buf.toString(StandardCharsets.US_ASCII).trim();
        int amp = text.indexOf('&');
        String reply;
        try {
            String gubun = text.substring(0, amp);
            String payload = Cipher().decrypt(text.substring(amp + 1));
            List<String> f = new ArrayList<>(Arrays.asList(payload.trim().split("&", -1)));
            while (f.size() < 16) f.add("");
            synchronized (this) {
                reply = Handle(gubun, f);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = ServerConstants.RES_ERROR_PARAMETER + "&잘못된 요청입니다.&";
        }
        String encrypted;
        try {
            encrypted = Cipher().encrypt(reply);
        } catch (Exception e) {
            throw new IOException(e);
        }
        OutputStream out = socket.getOutputStream();
        out.write(encrypted.getBytes(StandardCharsets.US_ASCII));
        out.flush();
    }

    static String Ok(String... parts) {
        return ServerConstants.RES_OK + "&정상 처리&" + String.join("&", parts);
    }

    static String Err(String code) {
        return code + "&오류&";
    }

    static String Now(String pattern) {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern));
    }

    String Handle(String gubun, List<String> f) {
        if (gubun.equals(ServerConstants.REQUEST_LOGIN)) return Login(f);
        Agent agent = null;
        if (gubun.equals(ServerConstants.REQUEST_LOGOUT)) {
            agent = FindAgent(f);
            if (agent == null) return Err(ServerConstants.RES_ERROR_NOT_REG_AGENT);
            if (agent.token.isEmpty() || !agent.token.equals(f.get(5))) return Err(ServerConstants.RES_ERROR_TOKEN_IS_DIFFERENT);
            agent.token = "";
            return Ok("로그아웃 되었습니다.");
        }
        if (f.get(2).isEmpty()) return Err(ServerConstants.RES_ERROR_TOKEN_IS_EMPTY);
        for (Agent a : m_agents) {
            if (!a.token.isEmpty() && a.token.equals(f.get(2))) agent = a;
        }
        if (agent == null) return Err(ServerConstants.RES_ERROR_TOKEN_IS_DIFFERENT);
        if (!f.get(1).equals(agent.userId + agent.svcId + agent.agentNm)) return Err(ServerConstants.RES_ERROR_DIFFERENT_USER_ID);

        List<String> a = f.subList(3, f.size());
        switch (gubun) {
            case "1003": return Ok(String.join("^", m_consultLabels));
            case "1004": return Titles(r -> r.State().equals("READY"));
            case "1005": return Page(Filter(r -> r.State().equals("READY") && r.title.equals(a.get(1))), a.get(2), a.get(0), this::PreviewRow);
            case "1006": return Page(Filter(r -> r.State().equals("RESERVED")), a.get(2), a.get(0), this::ReserveRow);
            case "1007": return Page(Filter(r -> r.State().equals("HOPE")), a.get(2), a.get(0), this::ReserveRow);
            case "1008": return Page(Filter(r -> r.State().equals("REDIAL") && InDates(r, a.get(3), a.get(4))
                    && r.tel.contains(a.get(5)) && r.cust1.contains(a.get(6)) && r.cust2.contains(a.get(7))
                    && r.cust3.contains(a.get(8)) && r.cust4.contains(a.get(9))), a.get(2), a.get(0), this::ReserveRow);
            case "1009": return Titles(r -> r.State().equals("COMPLETE") && InDates(r, a.get(3), a.get(4)));
            case "1010": return Page(Filter(r -> r.State().equals("COMPLETE") && r.title.equals(a.get(1)) && InDates(r, a.get(3), a.get(4))),
                    a.get(2), a.get(0), this::CompleteRow);
            case "1011": return History(a.get(0));
            case "1012": return ByPhone(a.get(0));
            case "1013": {
                String callId = String.format("C%s%04d", Now("yyyyMMddHHmmss"), ++m_nCallSeq);
                m_calls.put(callId, agent.agentNm);
                return Ok(callId);
            }
            case "1014": return Register(agent, a);
            case "1015":
                agent.callSeconds += Integer.parseInt("0" + a.get(1).replaceAll("\\D", ""));
                return Ok(Statistics(agent));
            case "1016": return Ok(String.valueOf(Filter(r -> r.State().equals("RESERVED")).size()));
            case "1017": return Ok(Statistics(agent));
            default: return Err(ServerConstants.RES_REQUEST_FALSE);
        }
    }

    /** The agent named by a login or logout request's user, service and agent name fields. */
    Agent FindAgent(List<String> f) {
        for (Agent a : m_agents) {
            if (a.userId.equals(f.get(1)) && a.svcId.equals(f.get(2)) && a.agentNm.equals(f.get(3))) return a;
        }
        return null;
    }

    String Login(List<String> f) {
        Agent agent = FindAgent(f);
        if (agent == null) return ServerConstants.RES_ERROR_NOT_REG_AGENT + "&등록되지 않은 상담원입니다.&";
        if (!agent.password.equals(f.get(5))) return ServerConstants.RES_ERROR_WRONG_PASSWORD + "&비밀번호가 잘못되었습니다.&";
        if (!agent.token.isEmpty() && !f.get(6).equals("Ignore")) return ServerConstants.RES_ERROR_ALREADY_AGENT_NM + "&이미 사용중인 상담원입니다.&";
        agent.token = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        return ServerConstants.RES_OK + "&로그인 되었습니다.&" + agent.token + "&" + String.join("&", m_sftp)
                + "&" + agent.useRecord + "&" + agent.noAnswerTime;
    }

    static boolean InDates(Record r, String from, String to) {
        return (from.isEmpty() || r.lastDate.compareTo(from) >= 0) && (to.isEmpty() || r.lastDate.compareTo(to) <= 0);
    }

    List<Record> Filter(Predicate<Record> test) {
        return m_records.stream().filter(test)
                .sorted((x, y) -> Long.compare(Long.parseLong(x.seqNo), Long.parseLong(y.seqNo)))
                .collect(Collectors.toList());
    }

    String Titles(Predicate<Record> test) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Record r : Filter(test)) counts.merge(r.title, 1, Integer::sum);
        if (counts.isEmpty()) return Err(ServerConstants.RES_ERROR_DATA_NOT_FOUND);
        return Ok(counts.entrySet().stream().map(e -> e.getKey() + "." + e.getValue()).collect(Collectors.joining("^")));
    }

    /** 20 rows: the first page for an empty seq, else the page before ("0") or after ("1") that record. */
    String Page(List<Record> rows, String seqNo, String next, java.util.function.Function<Record, String> row) {
        int from = 0;
        if (!seqNo.isEmpty()) {
            int at = 0;
            long seq = Long.parseLong(seqNo);
            while (at < rows.size() && Long.parseLong(rows.get(at).seqNo) < seq) at++;
            if (next.equals("1")) {
                from = (at < rows.size() && rows.get(at).seqNo.equals(seqNo)) ? at + 1 : at;
            } else {
                from = Math.max(0, at - PAGE_ROWS);
                rows = rows.subList(0, at);
            }
        }
        List<Record> page = rows.subList(Math.min(from, rows.size()), Math.min(from + PAGE_ROWS, rows.size()));
        if (page.isEmpty()) return Err(ServerConstants.RES_ERROR_DATA_NOT_FOUND);
        return Ok(page.stream().map(row).collect(Collectors.joining("&")));
    }

    String PreviewRow(Record r) {
        return String.join("^", r.seqNo, r.tel, r.cust1, r.cust2, r.cust3, r.cust4);
    }

    String ReserveRow(Record r) {
        return String.join("^", PreviewRow(r), r.reserveDt, r.reserveTm);
    }

    String CompleteRow(Record r) {
        return String.join("^", PreviewRow(r), r.lastDate, r.lastTime, Label(m_dialLabels, r.dialResult), Label(m_consultLabels, r.consultResult));
    }

    static String Label(List<String> labels, String code) {
        for (String label : labels) {
            if (label.startsWith(code + ".")) return label;
        }
        return code;
    }

    List<Hist> HistOf(String seqNo) {
        List<Hist> rows = new ArrayList<>();
        for (Hist h : m_hist) {
            if (h.seqNo.equals(seqNo)) rows.add(h);
        }
        rows.sort((x, y) -> (y.date + y.time).compareTo(x.date + x.time));
        return rows;
    }

    String History(String seqNo) {
        List<Hist> rows = HistOf(seqNo);
        if (rows.isEmpty()) return Err(ServerConstants.RES_ERROR_DATA_NOT_FOUND);
        return Ok(rows.stream().map(h -> String.join("^", h.date, h.time, Label(m_dialLabels, h.dialResult),
                Label(m_consultLabels, h.consultResult), h.memo)).collect(Collectors.joining("&")));
    }

    static final Map<String, String> STATE_TEXT = Map.of("READY", "대기", "RESERVED", "예약", "HOPE", "희망", "REDIAL", "재통화", "COMPLETE", "완료");

    String ByPhone(String tel) {
        String digits = tel.replaceAll("\\D", "");
        List<String> rows = new ArrayList<>();
        for (Record r : Filter(r -> r.tel.equals(digits))) {
            List<Hist> hist = HistOf(r.seqNo);
            Hist h = hist.isEmpty() ? new Hist() : hist.get(0);
            rows.add(String.join("^", r.seqNo, STATE_TEXT.get(r.State()), r.title, Empty(h.agentNm), Empty(h.date), Empty(h.time),
                    Label(m_dialLabels, Empty(h.dialResult)), Label(m_consultLabels, Empty(h.consultResult)), Empty(h.memo),
                    r.cust1, r.cust2, r.cust3, r.cust4));
        }
        if (rows.isEmpty()) return Err(ServerConstants.RES_ERROR_DATA_NOT_FOUND);
        return Ok(String.join("&", rows));
    }

    static String Empty(String s) {
        return s == null ? "" : s;
    }

    /** a: seq, tel, dataType, dialResult, consultResult, cust1..4, memo, callId, reserveDate (yyyyMMddHHmm). */
    String Register(Agent agent, List<String> a) {
        Record rec = Find(a.get(0));
        if (rec == null || a.get(3).isEmpty()) return Err(ServerConstants.RES_ERROR_REG_CALL);
        rec.lastDate = Now("yyyyMMdd");
        rec.lastTime = Now("HHmmss");
        rec.dialResult = a.get(3);
        rec.consultResult = a.get(4);
        rec.cust1 = a.get(5); rec.cust2 = a.get(6); rec.cust3 = a.get(7); rec.cust4 = a.get(8);
        String reserve = a.get(11);
        rec.reserveDt = reserve.length() >= 8 ? reserve.substring(0, 8) : "";
        rec.reserveTm = reserve.length() >= 12 ? reserve.substring(8, 12) : "";
        Hist h = new Hist();
        h.seqNo = rec.seqNo; h.date = rec.lastDate; h.time = rec.lastTime; h.dialResult = rec.dialResult;
        h.consultResult = rec.consultResult; h.memo = a.get(9); h.agentNm = agent.agentNm;
        m_hist.add(h);
        return Ok(Statistics(agent));
    }

    String Statistics(Agent agent) {
        long calls = m_hist.stream().filter(h -> h.agentNm.equals(agent.agentNm)).count();
        int s = agent.callSeconds;
        return String.join("^", String.valueOf(Filter(r -> r.State().equals("HOPE")).size()),
                String.valueOf(Filter(r -> r.State().equals("REDIAL")).size()), String.valueOf(calls),
                String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
    }

    public Record Find(String seqNo) {
        for (Record r : m_records) {
            if (r.seqNo.equals(seqNo)) return r;
        }
        return null;
    }
}
