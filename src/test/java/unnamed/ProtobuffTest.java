/*
 * Tests two programs that share the file carnet.txt in the working directory: the first runs the
 * writer, then parses the file and checks its first person; the second writes a two-person book
 * itself and checks what the reader prints. Each test writes the file before reading it, so
 * neither relies on the other running first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.exemple.tutoriel.AdresseProto;
import java.io.*;
import org.junit.Test;

public class ProtobuffTest {

    @Test
    public void ecritureEcritLaPersonne() throws IOException {
        EcritureProtobuff.main(new String[0]);
        AdresseProto.Personne p = AdresseProto.CarnetAdresse.parseFrom(new FileInputStream("carnet.txt")).getPersonne(0);
        assertEquals(1, p.getId());
        assertEquals("Véronique", p.getNom());
        assertEquals("123456", p.getTelephone(0).getNumero());
        assertEquals(AdresseProto.Personne.TypeTelephone.PERSONNEL, p.getTelephone(0).getType());
    }

    @Test
    public void lectureAfficheToutesLesPersonnes() throws IOException {
        AdresseProto.CarnetAdresse.newBuilder()
                .addPersonne(AdresseProto.Personne.newBuilder().setNom("Anne"))
                .addPersonne(AdresseProto.Personne.newBuilder().setNom("Paul"))
                .build().writeTo(new FileOutputStream("carnet.txt"));
        ByteArrayOutputStream sortie = new ByteArrayOutputStream();
        PrintStream ancienne = System.out;
        // Captures the reader's console output as UTF-8 bytes so it can be decoded and compared as
        // text.
        System.setOut(new PrintStream(sortie, true, "UTF-8"));
        try {
            LectureProtobuff.main(new String[0]);
        } finally {
            System.setOut(ancienne);
        }
        // %n expands to the platform line separator, matching line endings written by println.
        assertEquals(String.format("Nombre d'adresses 2%nAnne%nPaul%n"), sortie.toString("UTF-8"));
    }
}
