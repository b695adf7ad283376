/*
 * Runs each server-backed job of JavaActivationProcedure end to end against an ActivationServer
 * started in this process. Class setup starts it and puts its address in activation.url before any
 * test calls a job, and teardown stops it. The server's maps and email set last for the whole
 * class, so each test uses its own device id, CD code and email to stay clear of the others'
 * state.
 */
import static org.junit.Assert.assertEquals;

import org.apache.commons.codec.binary.Base64;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import it.veldatia.Activation.JavaActivationProcedure;

// I lavori verso il server, contro lo stand-in stubs/ActivationServer.java avviato su una porta libera di 127.0.0.1
public class ActivationServerJobsTest {

	static HttpServer server;
	static String base;

	@BeforeClass
	public static void avviaServer() throws Exception {
		// Port 0 lets the system choose a free port, which is then read back from the bound
		// address.
		server = ActivationServer.start(0);
		base = "http://127.0.0.1:" + server.getAddress().getPort() + "/fred";
		System.setProperty("activation.url", base);
	}

	@AfterClass
	public static void fermaServer() {
		server.stop(0);
	}

	JavaActivationProcedure jap = new JavaActivationProcedure();

	@Test
	public void attivazioneRifiutata() {
		assertEquals("KO;COD:ERR:ATT1", jap.AttivaCdViaInternet("12345", "PALM01", "1", "CD0000001", "mario.rossi@example.it",
				"psw", "Mario", "Rossi", "Lazio", "RM", "", "", "", "", ""));
	}

	@Test
	public void profiloRegistratoDaLUltimaDomandaEMailDoppiaRifiutata() {
		assertEquals("OK;COD:OK;anna@example.it;", registra());
		assertEquals("OK;COD:OK;42;", jap.getUserLastQuestId("PALM02", "Autoscuola Roma"));
		// The server's email set already holds this address from the first call, so an identical
		// second registration is refused.
		assertEquals("KO;COD:ERR:REG1", registra());
	}

	String registra() {
		return jap.RegistrazioneProfiloViaInternet("2", "CD0000002", "anna@example.it", "psw", "Anna", "Bianchi", "", "Lazio", "RM",
				"", "", "", "", "PALM02", "F", "42", "7", "Autoscuola Roma", "0", "");
	}

	@Test
	public void associazioneELasciaAutoscuola() {
		assertEquals("OK;COD:OK;7;", jap.AssociazioneAlunnoAutoscuola("3", "CD0000003", "PALM03", "Autoscuola Roma", "7", "U3"));
		assertEquals("OK;COD:OK;7;", jap.LasciaAutoscuola("3", "CD0000003", "PALM03", "Autoscuola Roma", "7", "luca@example.it"));
		// The first LasciaAutoscuola removed the pair stored by the association, so the second
		// finds nothing to remove and gets KO;COD:ERR:ASS1.
		assertEquals("KO;COD:ERR:ASS1", jap.LasciaAutoscuola("3", "CD0000003", "PALM03", "Autoscuola Roma", "7", "luca@example.it"));
	}

	@Test
	public void tokenRegistrato() {
		assertEquals("OK;COD:OK;token-123;", jap.registraToken("CD0000004", "CD0000007", "token-123", "Pixel", "Android"));
	}

	@Test
	public void invioDatiTornaIndietro() {
		assertEquals("OK;COD:OK;ciao;", jap.InvioDati("dati.asp", "ciao"));
	}

	@Test
	public void getRequestLeggeLaPagina() {
		String risposta = jap.GetRequest(base + "/001/dati.asp", "Stringa=" + Base64.encodeBase64String("ciao".getBytes()));
		// The reply is split the same way ActivationServer.campi splits requests: the first ten
		// characters are the key and the rest is the encrypted text.
		assertEquals("OK;COD:OK;ciao;", jap.Decript(risposta.substring(10), risposta.substring(0, 10)));
	}
}
