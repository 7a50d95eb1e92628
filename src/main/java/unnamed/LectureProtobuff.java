/*
 * Reads the binary address book from carnet.txt into a builder, then prints the number of people
 * and each person's name.
 */
package unnamed;

import com.exemple.tutoriel.AdresseProto;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class LectureProtobuff {

    public static void main(String[] args) throws FileNotFoundException, IOException {

        AdresseProto.CarnetAdresse.Builder carnetAdresse = AdresseProto.CarnetAdresse.newBuilder();

        try (FileInputStream entree = new FileInputStream("carnet.txt")) {
            // mergeFrom reads to the end of the stream, so the file must hold exactly one message;
            // an empty file gives zero people.
            carnetAdresse.mergeFrom(entree);
        }

        System.out.println("Nombre d'adresses " + carnetAdresse.getPersonneCount());

        for (AdresseProto.Personne pers : carnetAdresse.getPersonneList()) {
            System.out.println(pers.getNom());
        }

    }

}
