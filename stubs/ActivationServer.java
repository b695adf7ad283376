/*
 * STAND-IN for the activation server, which can't be had here: not the real server.
 * It listens on 127.0.0.1 only (port from its argument, default 8080), keeps what it is told in memory,
 * and reads and writes with the library's own cipher (Decript / Encrypt).
 * attivaapp.asp always refuses: no licence is granted here.
 * The client's address for it: -Dactivation.url=http://127.0.0.1:8080/fred
 */
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.codec.binary.Base64;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import it.veldatia.Activation.JavaActivationProcedure;

public class ActivationServer {

	JavaActivationProcedure cifra = new JavaActivationProcedure();
	Set<String> email = new HashSet<String>();
	Map<String, String> profili = new HashMap<String, String>();		// IdPalmare;NomeAutoscuola -> LastIdQuest
	Map<String, String> associazioni = new HashMap<String, String>();	// IdPalmare -> IdAutoscuola
	Map<String, String> token = new HashMap<String, String>();		// CodiceCDUtente -> TokenID

	public static HttpServer start(int porta) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", porta), 0);
		server.createContext("/", new ActivationServer()::gestisci);
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("ActivationServer (stand-in) on http://127.0.0.1:" + server.getAddress().getPort() + "/fred");
	}

	// legge il campo Stringa (dal corpo POST o dalla query GET) e risponde sempre 200 con la risposta crittata
	void gestisci(HttpExchange ex) throws IOException {
		String pagina = ex.getRequestURI().getPath();
		String form = ex.getRequestURI().getRawQuery();
		if (form == null) form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		String stringa = "";
		for (String campo : form.split("&")) {
			if (campo.startsWith("Stringa=")) stringa = URLDecoder.decode(campo.substring(8), StandardCharsets.UTF_8);
		}
		String risposta;
		try {
			risposta = rispondi(pagina.substring(pagina.lastIndexOf('/') + 1), stringa);
		} catch (RuntimeException e) {
			risposta = "KO;COD:ERR:S1;";
		}
		byte[] out = cifra.Encrypt(risposta).getBytes(StandardCharsets.UTF_8);
		ex.sendResponseHeaders(200, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	String rispondi(String pagina, String stringa) {
		String[] c;
		switch (pagina) {
		case "attivaapp.asp":
			return "KO;COD:ERR:ATT1;";
		case "registraanagrafica.asp":
			c = campi(stringa);
			if (!email.add(c[3]) && !c[19].equals("1")) return "KO;COD:ERR:REG1;";
			profili.put(c[14] + ";" + c[18], c[16]);
			return "OK;COD:OK;" + c[3] + ";";
		case "associaallievoautoscuola.asp":
			c = campi(stringa);
			associazioni.put(c[3], c[5]);
			return "OK;COD:OK;" + c[5] + ";";
		case "lasciaautoscuola.asp":
			c = campi(stringa);
			if (!associazioni.remove(c[3], c[5])) return "KO;COD:ERR:ASS1;";
			return "OK;COD:OK;" + c[5] + ";";
		case "registraToken.asp":
			c = campi(stringa);
			if (c[3].isEmpty()) return "KO;COD:ERR:TOK1;";
			token.put(c[1], c[3]);
			return "OK;COD:OK;" + c[3] + ";";
		case "getuserlastquestid.asp":
			c = campi(stringa);
			String lastIdQuest = profili.get(c[1] + ";" + c[2]);
			if (lastIdQuest == null) return "KO;COD:ERR:LQ1;";
			return "OK;COD:OK;" + lastIdQuest + ";";
		default:
			// pagina di InvioDati: i dati arrivano in Base64, non crittati
			String dati = new String(Base64.decodeBase64(stringa), StandardCharsets.UTF_8);
			if (dati.isEmpty()) return "KO;COD:ERR:DAT1;";
			return "OK;COD:OK;" + dati + ";";
		}
	}

	// "ACH;campo;campo;...;|" crittato: chiave di 10 caratteri + esadecimale
	String[] campi(String stringa) {
		return cifra.Decript(stringa.substring(10), stringa.substring(0, 10)).split(";");
	}
}
