package service;

public class ServiceHandler {
    public static void main(String[] args) {
        int i = 1;
         // Sets run numbers 1 to 5, each on a thread of its own, pausing one second after each start.
         while (i <= 5) { 
            try{
            Service aService = new Service();
            aService.setCorrida(i);
            aService.start();
            i++;
            Thread.sleep(1000L);
            }catch (InterruptedException e){
                e.printStackTrace();
            }
        
        }
    }

}
