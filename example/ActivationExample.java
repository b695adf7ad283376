/*
 * Example: calls a few jobs of JavaActivationProcedure against a running activation server
 * (here the stand-in stubs/ActivationServer.java), at -Dactivation.url=http://127.0.0.1:8080/fred
 */
import it.veldatia.Activation.JavaActivationProcedure;

/**
 * Runs each job once and prints its result. No server is started here, so one must already be
 * listening at the address in the activation.url system property, which is the property the server
 * test sets before calling these jobs.
 */
public class ActivationExample {

	public static void main(String[] args) {
		JavaActivationProcedure jap = new JavaActivationProcedure();
		System.out.println("validateCodiceCD: " + jap.validateCodiceCD("12345"));
		System.out.println("RegistrazioneProfiloViaInternet: " + jap.RegistrazioneProfiloViaInternet("1", "CD0000001", "mario.rossi@example.it",
				"psw", "Mario", "Rossi", "", "Lazio", "RM", "", "", "", "", "PALM01", "M", "42", "7", "Autoscuola Roma", "1", ""));
		// Reads the value that the registration above stored under device id and school name, so
		// it must run after it: "42" is returned only once that profile exists.
		System.out.println("getUserLastQuestId: " + jap.getUserLastQuestId("PALM01", "Autoscuola Roma"));
		System.out.println("AssociazioneAlunnoAutoscuola: " + jap.AssociazioneAlunnoAutoscuola("1", "CD0000001", "PALM01", "Autoscuola Roma", "7", "U1"));
		System.out.println("registraToken: " + jap.registraToken("CD0000001", "CD0000007", "token-123", "Pixel", "Android"));
		System.out.println("InvioDati: " + jap.InvioDati("dati.asp", "ciao"));
		// ActivationServer refuses every attivaapp.asp request, so this prints KO;COD:ERR:ATT1.
		System.out.println("AttivaCdViaInternet: " + jap.AttivaCdViaInternet("12345", "PALM01", "1", "CD0000001", "mario.rossi@example.it",
				"psw", "Mario", "Rossi", "Lazio", "RM", "", "", "", "", ""));
	}
}
