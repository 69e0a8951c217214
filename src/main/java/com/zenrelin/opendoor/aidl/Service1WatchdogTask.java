package com.zenrelin.opendoor.aidl;

class Service1WatchdogTask implements Runnable {

    final Service1 service;
    volatile boolean running;

    Service1WatchdogTask(Service1 service1) {
        service = service1;
        running = false;
    }

    public void stop() {
        running = true;
    }

    @Override
    public void run() {
        do {
            if (!running) {
                boolean isServiceNotRunning = !service.isServiceRunning(service, service.service2ClassName);
                boolean isProcessNotRunning = !service.isProcessRunning(service, service.service2ProcessName);
                if (isServiceNotRunning || isProcessNotRunning) {
                    try {
                        service.binder.startService();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    Thread.sleep(890);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                return;
            }
        } while (true);
    }
}
