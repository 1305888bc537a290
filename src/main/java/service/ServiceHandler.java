package service;

public class ServiceHandler {
    public static void main(String[] args) {
        int i = 1;
        Service aService = new Service();
         // Sets run numbers 1 to 5 on the same thread, pausing one second after each start.
         while (i <= 5) { 
            try{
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
