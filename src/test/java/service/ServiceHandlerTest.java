/*
 * Runs the compiled service.ServiceHandler as a child process in a fresh temporary folder with a
 * chosen PATH and counts texts in its merged output, expecting five folder listings normally and
 * five exception reports when PATH holds only an empty folder.
 */
package service;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ServiceHandlerTest {
    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    // Starts the program in a JVM of its own, in the temporary folder, and checks that it ends with status 0.
    private String ejecutar(String path) throws Exception {
        ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                new File("target/classes").getAbsolutePath(), "service.ServiceHandler");
        // Merging standard error into standard output lets error messages be counted too.
        pb.directory(carpeta.getRoot()).redirectErrorStream(true).environment().put("PATH", path);
        Process proceso = pb.start();
        // Output is read to its end before waitFor, so the child cannot block on a full pipe.
        String salida = new String(proceso.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(salida, 0, proceso.waitFor());
        return salida;
    }

    private static int veces(String texto, String buscado) {
        // The -1 limit keeps trailing empty pieces, so "x uno.txt" splits into two pieces and
        // yields 1.
        return texto.split(buscado, -1).length - 1;
    }

    @Test
    public void listaLaCarpetaCincoVeces() throws Exception {
        carpeta.newFile("uno.txt");
        carpeta.newFile("dos.txt");
        String salida = ejecutar(System.getenv("PATH"));
        assertEquals(salida, 5, veces(salida, "uno.txt"));
        assertEquals(salida, 5, veces(salida, "dos.txt"));
        assertEquals(salida, 5, veces(salida, "Salida de errores"));
    }

    @Test
    public void sinLsCadaCorridaInformaLaExcepcion() throws Exception {
        // PATH names only an empty folder, so no external command can be found on it.
        String salida = ejecutar(carpeta.newFolder("vacia").getAbsolutePath());
        assertEquals(salida, 5, veces(salida, "Ha ocurrido una excepci"));
    }
}
