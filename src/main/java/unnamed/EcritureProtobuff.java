/*
 * Builds an address book holding one person with a single personal phone number, then writes it in
 * the protobuf binary format to carnet.txt in the working directory, replacing any existing file.
 */
package unnamed;

import com.exemple.tutoriel.AdresseProto;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class EcritureProtobuff {

    public static void main(String[] args) throws FileNotFoundException,
            IOException {

        AdresseProto.CarnetAdresse.Builder carnetAdresse = AdresseProto.CarnetAdresse.newBuilder();

        AdresseProto.Personne.Builder personne = AdresseProto.Personne.newBuilder();
        personne.setId(1);
        personne.setNom("Véronique");

        AdresseProto.Personne.NumeroTelephone.Builder numeroPersonnel = AdresseProto.Personne.NumeroTelephone.newBuilder()
                .setNumero("123456");
        numeroPersonnel.setType(AdresseProto.Personne.TypeTelephone.PERSONNEL);

        personne.addTelephone(numeroPersonnel);

        carnetAdresse.addPersonne(personne);

        // Despite the .txt name, the content is binary protobuf; try-with-resources closes the
        // stream even if writeTo throws.
        try (FileOutputStream sortie = new FileOutputStream("carnet.txt")) {
            carnetAdresse.build()
                    .writeTo(sortie);
        }

    }

}
