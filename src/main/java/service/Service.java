/*
 * Runs the external command ls on its own thread and prints every line it writes, first from
 * standard output and then from standard error, each under a Spanish heading.
 */
package service;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Service extends Thread {
    private Process aProcess;
    private BufferedReader stdInput;
    private BufferedReader stdError;
    /**
     * Holds only the line most recently read and is reused by both reading loops.
     */
    private String output;
    private int corrida;
    
    public void setCorrida(int newCorrida){
    corrida = newCorrida;
    }

    public int getCorrida() {
        return corrida;
    }
    
    public void run() {
        try {
            aProcess = Runtime.getRuntime().exec("ls");
            stdInput = new BufferedReader(new InputStreamReader(aProcess.getInputStream()));
            stdError = new BufferedReader(new InputStreamReader(aProcess.getErrorStream()));
            System.out.println("Salida de la ejecución:\n");
            // Each loop ends when readLine returns null at end of stream; standard error is read
            // only after standard output is fully drained.
            while ((output = stdInput.readLine()) != null) {
                System.out.println(output);
            }
            System.out.println("Salida de errores (si los hay):\n");
            while ((output = stdError.readLine()) != null) {
                System.out.println(output);
            }
        } catch (IOException e) {
            // Any IOException from exec or a read ends run here after printing its stack trace.
            System.out.println("Ha ocurrido una excepción - lo que se sabe es: ");
            e.printStackTrace();
        }
    }
    
    
}
