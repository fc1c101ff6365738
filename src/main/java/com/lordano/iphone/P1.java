/*
 * Shows a launch screen that copies bundled mp3 assets into folders on external storage, then
 * opens the next screen after a fixed delay. onCreate checks the storage-write permission on API
 * 23 and newer. When the permission is already held or not needed, it starts four worker threads
 * at once. Three of them run iRingtone, iAlert and iwhatsaapp, and each of those fills its own
 * folder through a matching copy helper; the fourth creates an empty favourites folder. When the
 * permission has to be asked for, onRequestPermissionsResult starts the same four threads only
 * after a grant. In each started path, a main-thread Handler opens P2 and finishes this activity
 * after a fixed delay, without waiting for the threads.
 */
package com.lordano.iphone;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The only fields are two request codes. All shared state lives in the external storage folders,
 * which the worker threads create and fill independently, each writing into a different folder.
 */
public class P1 extends AppCompatActivity {
    /**
     * Request code passed to requestPermissions in onCreate and matched again in
     * onRequestPermissionsResult. Both uses read this constant, so the grant is recognised only
     * while they refer to the same value.
     */
    private static final int REQUEST_WRITE_STORAGE = 112;
    private static final int REQUEST_WRITE_SETTINGS = 113;

    /**
     * Called by the platform with the user's answer to the storage request made in onCreate. The
     * switch handles only REQUEST_WRITE_STORAGE; any other request code leaves the method with no
     * effect.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // An empty grantResults array means the request was interrupted or cancelled. The
            // length check keeps that case from reading index 0 and routes it to the denial
            // branch. Only the first result is read because exactly one permission was requested.
            case REQUEST_WRITE_STORAGE:
                //If the permission has been granted...
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                        // Each copy job gets its own thread, so the three asset lists and the
                        // favourites folder are handled in parallel. None of these jobs touches
                        // views, so nothing has to be passed back to the main thread.
                        Thread tRingtone = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // iRingtone runs entirely on this worker thread, including its
                                // asset reads and file writes, which keeps that disk work off the
                                // main thread.
                                iRingtone();
                            }
                        });
                        tRingtone.start();

                     // iAlert gets a separate thread as well, so a slow or failing list only
                     // affects its own folder and does not hold up the other jobs.
                     Thread tAlert = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            iAlert();
                        }
                    });
                            tAlert.start();

                     // The favourites folder is only created here and left empty; no method in
                     // this class writes files into it.
                     Thread tFavorite = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The path is built from the external storage root. mkdir creates only
                            // this last level and, if it cannot, returns false instead of
                            // throwing; the result is ignored, so in that case the folder stays
                            // absent.
                            File favoritedirectory = new File(Environment.getExternalStorageDirectory().getPath() + "/TonosiPhone_Favoritos/");
                            // The exists check makes this job harmless on every launch: a folder
                            // that is already there, along with whatever it holds, is left as it
                            // is.
                            if(!favoritedirectory.exists())  favoritedirectory.mkdir();
                        }
                    });
                     tFavorite.start();

                      Thread tWhatsapp = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // iwhatsaapp is the third list copier. It shares no state with the
                            // other two except the external storage root.
                            iwhatsaapp();
                        }
                    });
                    tWhatsapp.start();


                     // The Handler is created on the main thread here, so the posted Runnable also
                     // runs there, 5000 ms later. The delay is counted from the grant, not from
                     // the threads finishing, so the next screen can appear while files are still
                     // being copied.
                     new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The Intent names the next screen explicitly, so no other
                                        // activity can be picked for it.
                                        Intent intent = new Intent(P1.this, P2.class);
                                        startActivity(intent);
                                        // finish removes this screen from the back stack, so Back
                                        // from the next screen does not return here. It does not
                                        // stop the copy threads; they keep running while the
                                        // process lives.
                                        finish();
                                    }
                                }, 5000);
                }
                else {
                    // On a denial nothing is copied and no navigation is scheduled. This screen
                    // stays shown, and the long toast is the only feedback; the user has to
                    // relaunch to be asked again.
                    Toast.makeText(this, "The app was not allowed to write to your storage. Hence, it cannot function properly. Please consider granting it this permission", Toast.LENGTH_LONG).show();
                }
        }
    }

     /**
      * Sets the layout, then either asks for the storage permission or, when it is already held or
      * not needed, starts the copy threads and the delayed move to the next screen right away.
      */
     @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // The layout is set before any permission dialog or thread starts, so the screen is visible
       // during the whole wait and copy period.
       setContentView(R.layout.p1);

         // Runtime permissions exist only from API 23 (M). On older versions a permission declared
         // in the manifest is granted at install time, which is why the outer else branch goes
         // straight to copying.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
               // checkSelfPermission only reports the current grant state; it shows nothing to the
               // user and never changes the grant.
               boolean hasPermission = (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE ) == PackageManager.PERMISSION_GRANTED);
                if(!hasPermission) {
                // Requests only this one permission. The answer arrives asynchronously in
                // onRequestPermissionsResult under code 112, so nothing later in onCreate waits
                // for it or depends on it.
                ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE  }, REQUEST_WRITE_STORAGE );
                // This screen stays open for the result; the loading starts in onRequestPermissionsResult once the permission is granted

                }
                else
                {

                    // The same four jobs as in onRequestPermissionsResult, started here without
                    // asking because the permission is already held.
                    Thread tRingtone = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            iRingtone();
                        }
                    });
                    tRingtone.start();

                    Thread tAlert = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            iAlert();
                        }
                    });
                    tAlert.start();

                    // As in the grant path, this job only ensures the favourites folder exists and
                    // copies nothing into it.
                    Thread tFavorite = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            File favoritedirectory = new File(Environment.getExternalStorageDirectory().getPath() + "/TonosiPhone_Favoritos/");
                            if(!favoritedirectory.exists())  favoritedirectory.mkdir();
                        }
                    });
                    tFavorite.start();

                    Thread tWhatsapp = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            iwhatsaapp();
                        }
                    });
                    tWhatsapp.start();

                    // This path waits 6000 ms, while the path after a fresh grant waits 5000 ms.
                    // In both cases the timer starts together with the threads and does not follow
                    // their progress.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(P1.this, P2.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 6000);

                }
            }

            else
            {
                // Below API 23 the permission check is skipped entirely, and the same four jobs
                // start at once.
                Thread tRingtone = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        iRingtone();
                    }
                });
                tRingtone.start();

                Thread tAlert = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        iAlert();
                    }
                });
                tAlert.start();

                Thread tFavorite = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        File favoritedirectory = new File(Environment.getExternalStorageDirectory().getPath() + "/TonosiPhone_Favoritos/");
                        if(!favoritedirectory.exists())  favoritedirectory.mkdir();
                    }
                });
                tFavorite.start();

                Thread tWhatsapp = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        iwhatsaapp();
                    }
                });
                tWhatsapp.start();

                // Uses the same 6000 ms delay as the already-granted path, again without waiting
                // for the copy threads.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(P1.this, P2.class);
                        startActivity(intent);
                        finish();
                    }
                }, 6000);



            }
    }

    /**
     * Runs on a worker thread. It copies every name in sRingtone from the assets into the ringtone
     * folder, but only when that folder does not exist yet.
     */
    public void iRingtone() {
        // Each entry is an asset base name without its extension, because copyRingtone appends
        // .mp3. With the extension added, it has to match an asset file name exactly, or that
        // entry's open fails. The trailing comma after the last element is legal in a Java array
        // initializer.
        String[] sRingtone = {
                "07-rain-drops", "135082", "16-high-tide", "1903424-ppap", "3-con-gau", "3dbells", "4-8098-2114713",
                "Aceras-de-la-ciudad-y-pea", "Activar-el-aire-acondicio", "Agua-Lisa-Redfern", "Aguila-del-desierto-de-lo",
                "Aguila-pescadora-africana", "Aguila", "Air-Horn", "Ak", "Alarma-del-vehiculo", "Alerta-de-intrusion",
                "Aleteo-de-alas", "Alojamiento-de-una-ronda", "Ambiente-de-la-cabina-del", "Ambiente-del-parque-de-at",
                "Ambiente-del-salon-de-cla", "Amordazamiento", "Animacion-Flash", "Apagar-el-aire", "Apertura-de-la-puerta-de-",
                "Aplausos-de-trueno", "Ardilla-Enojada", "Ardilla", "Ardor-de-broma", "Arenero-occidental", "Aspiracion-Doble",
                "Ataques-de-Marte", "Auto-Spining-Out", "Ave-Aguilucho", "Aww-Simpatia", "Bah-Cabra", "Bald-Eagle", "Banner-Pop-Banner",
                "Barajar-cartas", "Barrido-Kick", "Beep-Eas", "Belch-Kevan", "Bicicletas-de-Suciedad-Ra", "Bicycle-Bell-Ringing",
                "Bisonte", "Bleat", "Blop-Mark-DiAngelo", "Bluejay-llama-a-Mike-Koen", "Bocina-Explosion", "Bocina-de-Coches-Ahooga",
                "Bola-de-nieve", "Bomba-escopeta-x", "Bombardero-suicida-Mike-K", "Botavara-Sonica", "Boxeo-Mma-o-campana-de-lu",
                "Brazo-mecanico", "Buho-Real", "Burp-x", "Buzzsaw-jaymz", "Caballo-Neigh", "Caballo", "Cabra-Billy-Bleat", "Cabra",
                "Cadena-Pequena", "Caida", "Cajon-de-cubiertos", "Cambio-de-marchas-al-acci", "Camion-Conducir-por", "Campana-del-Templo-Budist",
                "Canon-laser-Mike-Koenig", "Canto-Tribal-Mike-Koenig", "Carga-de-profundidad-cort", "Cavar-en-una-caja-de-basu",
                "Explorador-de-Sonido-Expl", "Explosion-del-barril", "Explosion-y-escombros", "Explosion", "Extrano-pitido",
                "Fallo-de-alimentacion", "Feliz-Navidad", "Fin-del-juego-Mike-Koenig", "Fireworks-Finale", "Flapping-Wings",
                "Flecha-Izquierda-a-Derech", "Flecha-de-Fuego-Stephan-S", "Flecha", "Floracion-del-Cordero", "Francotirador-Fire-Reload",
                "Fuego-de-mosquete", "Fulmar", "Gaita", "Gallo-Crowing", "Gallo", "Galopando-a-Caballo", "Ganado-menor", "Gancho-derecho",
                "Gatling-Gun-Disparo-x", "Gato-Purring", "Gemido-Gemido", "Gente-gritando", "Giggle-Funny-Kid", "Gimotear",
                "GoGo-de-la-muchedumbre-de", "Goofy-Laugh", "Gran-muchedumbre", "Greater-Black-Gull", "Grillos-y-gansos", "Grito-Psicopata",
                "Grito-de-gato", "Gritos-malvados", "Gritos", "Grunido-Masculino", "Haciendo-Espresso", "Halcon-de-cola-roja",
                "Hilatura", "Hl-Rebel-Ragdoll", "Hola-puedo-tomar-su-pedid", "Hola", "Huella-de-Cerdo", "Humedales", "Iguana-se-tira-pedos-en-u",
                "Incendio-de-Ametralladora", "Incendio-en-el-campamento", "Informe-de-noticias-Apert","Inhalacion-ruidosa",
                "Jack-in-the-box-rapido-Mi", "Kick", "Kids-Laughing", "La-Policia-de-Cristi","La-risa-alegre", "La-risa-oscura-HopeinAwe",
                "Labios-de-Smack", "Lamb", "Lanzado-Shuriken-Cody-Mah", "Lanzamiento-de-Torpedos", "Large-Angry-Dog", "Las-ardillas-suenan-Uday","Laser-Blaster",
                "Latido-cardiaco-Zarabadeu", "Latidos-cardiacos", "Lavavajillas", "Lawn-Mower-Fart", "Leon-rugiente", "Limpieza-de-Garganta-Masc",
                "Listo-para-explotar", "Llamada-Osprey", "Llamada-de-Ave-Blackbird", "Llamada-de-Ave-Gorrion-La", "Llamada-de-ave-asesina",
                "Llamada-de-ballena-joroba", "Lobo-creciendo-ferozmente", "Lol-de-voz", "Los-caballos-al-galope", "Los-patos-aterrizan-en-el",
                "Los-zombis-comen-cerebros", "M-Garand-Disparos", "Manada-de-charranes-comun", "Maquina-Robot", "Maquina-de-coser", "Maquina-de-hielo-triturad",
                "Marca-de-punzon-HD-Mark-D", "Marcado-del-numero-de-tel", "Marciano-Muerte-Rayo-Mike", "Me-tire-un-pedo", "Mejor-Cardenal-Bird-Lazy",  "Metal-Gong",
                "Metronomos-Metalicos", "Modem-KP", "Monstruo-gigante-Doberman", "Mordedura-de-perro", "Mordedura", "Mortero-Redondo", "Navegacion-por-el-Canal",
                "Oh-Comprension", "Olas-del-Oceano-Mike-Koen", "Ole-Banderillero", "Ole-Matador", "Ole-Torero", "Orca-Whales-Talking", "Oveja-Hinchazon",
                "Paisaje-sonoro-de-la-play", "Panico-Mike-Koenig", "Parpadeo-de-la-camara", "Patinaje", "Patrones-de-Barra-Deporti", "Pavo-Cluck-y-Purr",
                "Pedo-rapido", "Pedo-rigido", "Peeling-Facial", "Pelea-de-perros-de-Star-W", "Periquito-Escorpion", "Perro-aullando-en-la-Luna", "Perro-grunendo-y-ladrando",
                "Persona-que-silba", "Pew-Pew-DKnight", "Pez-Abedul-Fulmar", "Piano-roto-estrellado-Bra", "Piscina-POOL", "Pista-Walla-libre", "Pistola-antiaerea",
                "Pistola-cargada-Cocked-an", "Pistola-laser-Mike-Koenig", "Poltergeist-Mike-Koenig", "Porrista-Bronx", "Puerta-cuadrada-Sarasprel", "Puerta-del-armario-empotr",

                "a-flying-jatt-2016-tiger-", "a-la-la-long", "a-public-affair", "aa-laut-ke-aaja-mere-meet",
                "abeddidehupbumbedum", "accept-glad-to-be-alone", "accept-seawinds-v2", "accept-seawinds",
                "african", "air-strike", "akon-mandella", "alarma-sorona", "alarma-submarina-submarin", "alerce-de-pradera",
                "alex-mica", "all-about-us", "alo-tho-nhi-ki", "am-thanh-ma-quai-6", "amon-amarth-hel", "anade-real-Mike-Koenig",
                "android-free-1979", "anh-sang-trongmo", "ansamble-un-ejercito-arma", "anywherewithyou", "apex", "apple-iphone-10-mp3-free-",
                "apple-iphone-9-mp3-free-2", "arabic-guitar", "arabic-remix-halet-hob-22", "ariana-grande-mp3-1940", "audlangsyne",
                "autumn-heart", "awaking", "b-what-y-wanna-b", "babi-laughs", "babycrazy", "babygangster", "babyrap",
                "babysoniyo", "babytango", "back-in-my-life", "balazo-whizzing-por-Mike-","banana-boat-song", "bao-dong-phi-thuyen-roi",
                "bass-dap-manh", "bass-mix", "batnapbia", "beautiful-girl", "beautiful-sms-tone-for-an", "beautiful-sound-to-your-m",
                "becauseimstupid", "bekhocthanhnhacchuong", "best-arjit", "best-ever-instrumental-21", "best-guitar-intro",
                "best-notification-sounds-", "bestdj", "blackberry-9900", "blackberry-hd", "blackberry-sms-tone-1758",
                "blue-system-my-bed-is-too", "blues", "bom-ye-ye-ye", "bora-york-let-loose", "boyfriend-is-calling-2284",
                "breeze-sony-xperia-1823", "brenda-lee-jingle-bells", "brillante-Mike-Koenig", "cambodia","campana-escolar-antigua",
                "cancion-para-asesinos-Mik", "canonsms", "catsms", "celeste-2", "estrella-fugaz-Mike-Koeni","exorcist-theme-iphone-215", "extrano-alienigena",
                "fart-christmas", "fergie-milf-money-1802", "findyourselfhay", "foloot2012", "forest2", "formula", "fotocopiadora", "free-beauty-beast-2017-s-",
                "free-brazil-2208", "free-cold-water-chorus-s-", "free-mystic-sms-2125", "free-white-iverson-2107", "fruitninja", "funny-bollywood-free-1822",
                "funny-cats-shooting-2271", "funny-chicken-remix-2246", "galaxy-note-5-1816", "galaxy-note-7-alarm-1894", "gallina", "game-of-thrones-violin-17",
                "gamedeche3", "glassbreaking", "gong-chino", "good-times-2207", "google-2016-doodle-fruit-", "google-nexus-7", "green-asylum-iii",
                "grenade-launcher", "group-chiks", "guard-alarm", "guinea-pig", "guitar-3", "guitar-gitar", "halsey-colors-1866", "hampton-the-hampster-jing",
                "happy-birth-day", "hari-gwiyomisong", "hasbi-rabbi-jallallah-naa", "haveyougone", "hawk-threatening", "hey-mickey-free-2037", "hidrofono",
                "hoang-phi-hong", "horrorzombiegrom", "hotel-california-music-pi", "house-remix-2013", "how-do-you-do",
                "htc-hero-sound-suite-1769", "htc-megafractal", "htc-one-x", "htc-touch-3grandom", "htc-touch-3gsonar", "htc-windows-8-phone-s-221", "htcdesire",
                "htclegend", "htcp3400", "humma-instrumental-ok-jaa", "humpday", "huyt-sao", "i-lovely-sound", "i-wanna-go",
                "ik-teri-khair-mangdi-bila", "india", "ios-10-new-apple-s-2267", "iphone-4-melody-hq", "iphone-7-sms-tone-2017-or", "iphone-7s-best-2250",
                "iphone-8-plus-2123", "iphone-sms-tone-1960", "islamic-bismillah-mp3-fre", "jabot", "jak-2-ost-2060", "jane-kyun-log-mohabbat-in",
                "jangnara-sweet-dreams", "japaneselove", "jeli-beli-free-2216", "jingle-bell-remix", "karate-punetazo-chico-Mik", "khi-keu", "khockhoc", "khong-loi-thoat",
                "kid-sms", "kitaro", "koten-smsga", "kung-fu-panda-iphone-1944", "kuschel-song-dance", "laser", "latest-whistle-2029", "latido-cardiaco-del-bebe", "latido-cardiaco-humano",
                "lau-dai-ma-quai", "lavaan-armaan-bedil-letes", "lgmobile-bubble", "lgoptimus", "light-message-2206", "lion-roar-iphone-1958",
                "lobo-caricatura", "loiwindowche", "love-is-blue", "lynardskynard", "ma-cuoi-deu-6", "maquina-tragaperras", "meri-sanson-mein-basa-hai",
                "mike-posner-i-took-a-pill", "mile-ho-tum-humko-fever-2", "miss-call-sms", "moana-theme-song-music-21", "mobile-ringing-2017-free-", "mono-gibon",
                "most-beautiful-piano-ipho", "motorhorn-imitate-cow", "my-valentine-3","myguitar", "mysterious-2072", "natural-bird-sound-1992", "new-2017-1887",
                "new-s-for-iphone-5-free-2", "new-s-sound-effects-2244", "newnokiaremix", "newsms", "nhac-chuong-cs2", "nhac-chuong-vertu", "nicealarm",
                "niceguitar", "nieuwe-grappige-iphone-18", "nightwish-while-your-lips", "nokia-hybrid", "nokia-ki-quai", "o-o-arabic-remix-songs-mp", "omfg-hello-1879",
                "original-ya-bb", "oso-pardo", "osvaldo-farres", "over-the-horizon-free-196", "pajaros-despues-de-la-llu", "pakistan-indian-independe",
                "paloma-Mike-Koenig", "papapa", "pen-pineapple-apple-pen-s", "periquito", "petpet", "pinger",
                "pinocchio", "piqueta", "pistoletazo-de-salida-Ste",
                "polarissms", "potro-Justin", "propulsor", "protohype-feat-the-frim-c","pure-love-guitar", "quran-surah-s-2280",

        };

        // The folder's absence is the only sign that copying has not been done. There is no
        // per-file check, so the whole list is copied on the launch that creates the folder and
        // skipped on every later launch.
        File ringtonedirectory = new File(Environment.getExternalStorageDirectory().getPath() + "/TonosiPhone_Ringtones/");
        if(!ringtonedirectory.exists()){
            // mkdirs also creates any missing parent folders. Its result is not checked; if
            // creation fails, each copy below fails to open its output file, and each such failure
            // is printed.
            ringtonedirectory.mkdirs();
            // Each name is copied on its own. An IOException from one name, such as a missing
            // asset, is printed, and the loop moves on to the next name. Because the folder exists
            // after this loop, a name that failed here is not tried again on a later launch.
            for (int i = 0; i < sRingtone.length; i++) {
                try {
                    copyRingtone(sRingtone[i]);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }
    /**
     * Copies one asset into the ringtone folder under the same name. FileOutputStream truncates
     * any file already at that path, so an existing copy is overwritten rather than appended to.
     */
    private void copyRingtone(String filename) throws IOException {
        // ".mp3" is always appended, so a name that already contains a dot, such as "Tank.1",
        // becomes "Tank.1.mp3", both in assets and on storage.
        // Both streams are closed when the copy ends or throws.
        try (InputStream in = getAssets().open(filename + ".mp3");
             OutputStream out = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/TonosiPhone_Ringtones/" + filename + ".mp3")) {

            // The 1024-byte buffer keeps memory use fixed whatever the file size. For example, a
            // 2500-byte asset is read as 1024, 1024 and 452 bytes, and then read returns -1 to end
            // the loop.
            byte[] buffer = new byte[1024];
            int read;
            while((read = in.read(buffer)) != -1){
                // Writing only read bytes keeps the last, partial chunk from carrying leftover
                // bytes from the previous pass. In the 2500-byte example the final write is 452
                // bytes, not 1024, so the copy is exactly 2500 bytes.
                out.write(buffer, 0, read);
            }
            out.flush();
        }
    }

    /**
     * Follows the same pattern as iRingtone for the sAlert list, writing into the notification
     * folder through copyNotification. It runs on its own thread and may overlap the other copy
     * methods, but it writes only into its own folder.
     */
    public void iAlert() {
        // Every copy helper opens names from the same assets root. A name that appeared in two
        // lists would therefore copy the same asset into two folders.
        String[] sAlert = {
                "Abajo-en-la-granja", "Aguila-Calva", "Ambiente-de-la-piscina", "Ambulance", "Apinamiento-Carga-de-vito",
                "Aplausos-del-publico-Matt", "Asfixia-de-hombre", "Atacan-a-un-zombie", "Auto-Drive-por", "Aww", "Ballenas-Jorobadas", "Banda-Motocicleta",
                "Barco", "Bat-Call-Dentro-de-la-Cue", "Bebe-Giberish", "Bebe-te-amo", "Beep", "Bir-Poop-Splat", "Bloqueo-de-puertas-de-aut",
                "Bloqueo-y-Carga", "Bomba-de-coctel-Molotov", "Bonus-Parts-Gull", "Botellas-de-cerveza-al-co", "Bunker-Buster-Missle-Mike",
                "Burpso-Masculino-Profundo", "Caballo-Galopante", "Caldera-de-Burbujeo", "Campana-India", "Campana-de-la-puerta", "Car-Cornering-Fast",
                "Car-Drive-By", "Carga-de-profundidad-mas-", "Caza-de-risas-malvadas", "Chica-Pequena-Suspira", "Chillon-femenino-Horror-N", "Chuleta-de-Karate-Hi-Ya",
                "Cierre-de-la-diapositiva-", "Codigo-Morse", "Cohete", "Colibri", "Columpio-de-cuerda", "Columpio-de-ejes", "Comentarios-de-Skype", "Cometa",
                "Common-Tern", "Computadora-de-apagado", "Conduccion-de-camiones-po", "Conmutar", "Contar-a-Blake", "Corta-risa-masculina", "Corte-de-Velcro",
                "Costas-y-gaviotas", "Coughing", "Cremallera-de-la-cascara-", "Crowd-Boo-y-Heckles", "Crowd-Boo", "Cuacks-de-Pato-Mallard", "Cubitos-de-hielo-en-taza",
                "Cuchillo-afilador", "Cuchillo-raspador-Horror", "Cuervo-Unico", "Cueva-Proteccion-Estefano", "Dc-Aterrizaje", "De-Suspension",
                "Decapitacion-Cabeza-de-de", "Decapitacion", "Delfin-dentado-aspero", "Delicate", "Demonio-Tu-Alma-es-mia-Bl", "Dentado-de-dientes",
                "Detector-de-Radar-Beeps", "Disparo-de-un-MP", "Dog-Whistle", "Dry-Fire-Gun", "Eaglet-Bird", "Elefante",
                "Empujando-En-Viejo-Casset", "En-el-Superman-Mike-Koeni", "End-Fx-Mike-Devils", "Engranajes-de-cambio", "Escalada-en-el-Everest", "Espectaculo-de-Rueda-de-J",
                "Espeluznante", "Evil-Laugh", "Exhalar", "Flanco-de-metal-tambalean", "Flashbang-Kibblesbob", "Flecha-de-Llama", "Flechas-Volando", "Fusil-de-asalto-AK",
                "Gemido-Zombie", "Golpe-de-martillo-J", "Grunido-de-leones", "Guerra-contra-Incendios-d", "Guerra-masiva-con-alarma-", "Haga-clic-en", "Helicoptero-Hovering-Mike",
                "Hembra-Chillona", "Ho-Ho-Ho-Ho-Ho-San-Nicola", "Hoot-Owl", "Hubcap-se-cae-del-auto", "Huracan", "Incendios-de-Fusibles", "Informatica-Robotica", "Inicio-de-la-computadora-",
                "Intro-Viento-Marca-de-vie", "Jingle-Sonido-de-teclas", "Juego-Homerun-Baseball", "La-risa-alegre-de-Santa-C", "Largo-aplauso", "Las-olas-se-estrellan-en-",
                "Lion-Roar", "Llamada-de-Ave-de-Loon", "Llamadas-de-charran-comun", "Llantas-Chirriantes", "Magico", "Mama-Zombie", "Modem-Dial-Up", "Monstruo-Malvado-KevanGC",
                "Mordedura-de-vampiro", "Multitud-en-el-carnaval", "Ninos-riendo-Mike-Koenig", "Nocturno", "Omision-de-registros-suci", "Ondas-del-Mar", "Orca",
                "Osprey-Bird-Call", "Pair-Of-Laughing-Gulls", "Paquete-mediano-de-lobos-", "Partir-madera", "Patada-de-Roundhouse", "Pelicula-Escena-Freaky",
                "Perforacion", "Pesado-suspiro", "Pezhtank-Bubblesco-amanda", "Pistola-de-bombeo", "Police-Siren", "Pollo-frito", "Pong-de-metal-de-la-cacer", "Pop-de-globos",
                "Porristas-infantiles-Mike", "Prairie-de-perros", "Puedes-oirme-ahora", "Punzon", "Pwlae-de-lluvia", "Radiador-de-golpeteo", "Raro-al-respirar",
                "Rattling-de-cadenas", "Reirse-de-uno-mismo", "Reproductor-de-discos-est", "Restaurante-Walla-Track", "Ricochete-occidental", "Ronquido-tonto-ronquido-h",
                "Rotura-de-Piernas", "Rotura-de-bombilla", "Rotura-de-vidrio", "Ruido-de-sirena-KevanGC", "Salida-OVNI", "Salpicadura-de-pescado", "Salto-de-la-valla-del-esl",
                "Shake-Dice", "Show-de-Burlesque-Masculi", "Sierra-de-zumbido", "Slow-Motion-CouchMango-Wa", "Solo-otro-pedo", "Sonido-de-corte-del-corta", "Soplado-de-Globos",
                "Soy-Dracula", "Television-Estatica-Mike-", "Timbre-de-timbre", "Tono-de-marcacion-corta", "Torcedura-de-pedo", "Tormenta-media-Mike-Koeni",
                "Tornillo-de-broca-sin-cab", "Tren-de-Carga-Stephan-Sch", "Trueno-HD-Mark-DiAngelo", "Trueno-lejano-y-lluvia-li", "Turkey-Gobble", "Uh-Oh-pedo",
                "Umpire-Bola-que-dice", "Vaca-y-Campana", "Warbling-Vireo-Mike-Koeni", "Woosh-Mark-DiAngelo", "Work-It-Baby", "Yahoo", "Zebra-Call", "Zoologico-Seal-Call",
                "Zumbido-de-moscas", "Zymbel-El-verdadero-Horst",

                 "a-i-a", "aaj-kal-zamana-jali-bohem", "acid-lines-iphone-2153", "air-warning", "airtel-s-free-2134", "alarma-analogica-de-reloj", "am-thanh-kinh-di", "america-dial-tone",
                "angrybirdsspace", "antidote-iphone-ios-7-s-2", "anyone-of-us", "aplauso", "baby-fun",
                "babycute", "bad-things-machine-gun-ke", "bajirao-mastani-dialogues", "balochi-saaz-music-1785", "bansungcamgiactenguoi",
                "barreta-m-Dion-Stapper", "bate", "beautiful-girls", "beautyful-life", "bebo-main-bebo-2079", "best-2017-indian-song-eve",
                "bird-koyal-pro", "bird-sound", "blackberry-z10-sms-tone-1", "boo-boo-booz", "bringmetolife", "browsingfreenokia",
                "bullfrog", "cached-airraid", "cachorro-ladrando-ds", "calle", "campanas-de-recepcion", "candycrushsaga",
                "carmella-wwe-fabulous-204", "cat.walking", "chicken-rap", "chim-keu-rat-hay", "chimenea-crepitante", "chuong-gio-khong-loi", "classic-nokia-for-android",
                "classical-bansuri-1932", "close-to-you", "closer-marimba-remix-2042", "cocacolasms", "coi-bao-dong-new", "coi-cap-cuu", "coi-xe-canh-sat", "cool-sound",
                "counter-strike", "crardas", "crickets", "crowd-fighting", "cuerno-de-fiesta-Mike-Koe", "cuoi-6-kieu",
                "cuoi-dj", "cuoi-len-dongahe", "cuoicuoi", "cuoiquabiho", "cup-c1", "cup2006", "cute-message-tones-free-1",
                "cutesmsalert", "daddy-cool", "dan-tranh-khong-loi", "dance-lack", "dance-remix-punajbi-2056", "dance-remix",
                "dance15", "dance2", "darth-vader-funny-s-for-a", "dawin-dessert-mp3-1828", "deadpool-for-android-1905", "der-naa-ho-jaaye-kahin-ri",
                "desenroscar-el-microfono-", "desert2", "despegue-del-avion", "despicable-mee", "dheere-dheere-se-honey-si", "disney-beauty-and-the-bea", "dj-call",
                "dj-shog-feat-drew-love-im", "doraemon", "eggshell-crush", "el-ambiente-del-casino-es", "engine-sound", "es-decir,-disparo-a-una-p",
                "escoba-barredora-microfon", "escoba-de-paja-de-barrido", "fashion-new-punjabi-song-", "feedingfrenzy", "fifth-harmony-work-for-an", "fonik-feat-northern-pione",
                "free-good-morning-s-1904", "free-nokia-c1-01-1865", "galaxy-s3-tune", "galaxy-s5-s-original-1784", "galaxy-s8-2124", "galaxytext-msg-s-1934",
                 "granada", "gratis-grappige-s-op-je-m", "guitar-5", "guitar-romantic-1906", "hahahaha-Peter-De-Lang",
                "hans-zimmer-jack-sparrow-", "happy-diwali-2016-2016", "htc-morning-notification-", "ios-7-silk-1930", "j7-samsung-2185", "just-like-i-love-you-2068",
                "kaabil-movie-song-2017-us", "kala-chashma-baar-baar-de", "kungfupanda",
                "lang-mang-cuc-ki", "latest-romantic-2017-s-fr", "lg-cookie", "lg-g3-sms-2046", "lg-g3-sms-2047",
                "lg-optimus-2xding-dong", "lg-v20-sunshine-2013", "luckystar", "ma1", "maquina-de-escribir-elect", "maria-mena-habits-v2",
                "marimba-in-paris-2004", "martin-garrix-animals-and", "melody00", "microfono-de-tension-de-c", "mm-Proyector-de-pelicula",
                "motorola-moto-x-s-funny-1", "muhammad-ya-rasulullah-mu", "musical-instruments-song-", "my-love-my-friend",
                "narutosms", "new-2017-rashke-qamar-rem", "newsound", "nhac-an-do",
                "nokia-fun-on-site", "nokia-funonsite", "nokia-n8-s-mp3-1757", "nokia-new-generation", "notification-tones-mp3-an",
                "palmadita", "plop-Sabine-Eismayer", "pretty-boy", "pterodactilo", "rabbit", "rise-up-super-bowl-2017-t", "roosteralarm", "s-iphone-8-2215",
                "s-pure-bell", "s-s6-samsung-2184", "sad-melody-sound-effect-1", "samsung-galaxy-s8-2017-20", "samsung-standard-s-1901",
                "sange-mar-mar-title-song-", "soft-romantic-2018-for-mo", "softbell", "sound-1874", "spin-jump-Brandino", "sungak47",
                 "sweet-bird-s-free-2193", "taqseer-e-dil-new-pashto-", "tieng-cuoi-kinh-di", "tigtong-sms", "tonosparawhatsap",
                "top-best-launchpad-covers", "top-comedy-s-iphone-2257", "tos-masculina-Mike-Koenig", "tren-de-vapor", "twilight", "unknown-artist-luftwaffe",
                "unknown-artist-zelda-dubs", "vertu-dj", "vertu", "vertu1", "viejo-tocadiscos", "violet", "volar-cerca-de-Conor",
                "we-are-one-pitbull-jennif", "wizardnotification", "wow-ring", "yahoo-music-2016-remix-18",

        };

        // Unlike iRingtone, this uses mkdir, which creates only the last path level and returns
        // false if the parent is missing. The parent here is the external storage root.
        File Alertdirectory = new File(Environment.getExternalStorageDirectory().getPath() + "/TonosiPhone_Notificaciones/");
        if(!Alertdirectory.exists()){
            Alertdirectory.mkdir();
            // As in iRingtone, a failure on one name is printed and skipped. The loop runs only on
            // the launch that created the folder.
            for (int i = 0; i < sAlert.length; i++) {
                try {
                    copyNotification(sAlert[i]);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Copies the sWhatsapp list into the folder that copyWhatsapp writes to. It uses the same
     * create-once rule and per-name error handling as iRingtone and iAlert, on its own worker
     * thread.
     */
    public void iwhatsaapp() {
        // Several names here contain dots, such as chuong1.3 and Te-matare-abuelo. copyWhatsapp
        // appends .mp3 the same way copyRingtone does, so the matching asset must be named
        // Te-matare-abuelo..mp3, keeping the trailing dot.
        String[] sWhatsapp = {
                "Ahhh-Agradablemente-Sorpr", "Ambiente-de-pelicula-de-t", "Avellana", "Blood-Squirting", "Bomb", "Buenos-Dias-Hembra",
                "Cajon-de-cierre","Cepillo-de-dientes-electr",
                "Cerdo-Oink", "Chainsaw", "Champu-Cabello","Cheering", "Chillido-del-nino", "Chillido-y-choque-de-coch",
                "Chirrido-del-sonido-de-ll", "Chorro-de-sangre", "Ciclon-tropical", "Cirugia", "Clip-de-viaje-en-el-tiemp", "Coccion-MP",
                "Corcho-Pop", "Cristal-de-vidrio", "Deslizamiento-de-la-casca", "Deslizamiento-de-roca", "Deslizamiento-en-la-casca","Desodorante-en-spray",
                 "Diapositiva-cerrada", "Divertida-chica-risa-Mike", "Divertido-Slip", "Donde-esta-mi-mama-Killah", "Dragon-Europeo-rugiendo-y",
                "Drop-Metal-Thing", "El-aplauso-de-la-multitud", "El-enfermo-villano-Peter-", "El-gallo-Rudy-cacareando-", "El-maestro-Charlie-Brown-",
                "El-nino-dice-Hey-x-Mike-K", "En-la-granja", "Encendedor-Strike", "Encendido-de-la-ametralla", "Enfermedad", "Escaner-de-Policia-Chatte",
                 "Estacionamientos-de-coche","Estampida-Grande-Mike-Koe","Hora-punta-Trafico",

                "Lanzagranadas", "Llamada-de-Ave-Jay-Azul", "Pedo-de-frijol", "Perro-Woof","Putt-Turquia",
                "Race-Car-Idle", "Ranas-del-Amazonas-en-la-", "Rascando-a-Lisa-Redfern", "Raspadura-pequena", "Rastrojo-de-babosas",
            "Raton-Doble-Click", "Revolucion-del-motor-de-a", "Ria-espeluznante-Adam-Web", "Ricochet-de-una-bala", "Ring-Billed-Gull",
                "Rotura-de-espejos", "Rugido-de-motocicletas", "Ruido-de-la-fuente-de-agu", "Ruido-de-la-varita-magica", "Ruido-del-Stream", "Ruido-del-rio",
                 "Ruido-electronico","Saca-arco-y-dispara-Mike-" ,"Salpicaduras-de-agua", "Sangre-de-la-cabeza-decap", "Sapo-al-borde-del-bosque", "Sedimentaciones-de-sangre",
                "Sello", "Sharp-Punch","Sierra-de-arco-pequeno", "Sierra-de-cadena-espantos", "Silbato-Tren-de-Juguete-K",
                "Silbido-de-pedo-mojado", "Silencer", "Silenciador-de-pistola", "Silenciador", "Siren-II-Delilah-Tornado",
                "Siren-Tornado", "Sirena-de-coche-de-polici", "Sirenas-para-camiones-de-", "Siseos-de-cocodrilo", "Skateboard-Ollie", "Slap-SoundMaster",
                 "Slurp-de-paja", "Slurping", "Snort-de-cerdo","Sonajero-de-cascabel", "Sonar", "Sonic-Boom-Massive-AirMan",
                "Sonido-Achoo-Sneeze", "Sonido-de-fuga-de-aire", "Sonido-de-pulsacion-de-bo", "Soplado-con-viento", "Sopladores-laser",
                "Soplar-globo", "Sotano", "Spin-Kick","Splat-y-Squirt" ,"Squishy", "Strange-Static-KP", "Straw-Slurp", "Succion", "Suspension-Maximilien-ent",
                "Swooshing", "Sword-Swing-Espada", "Tambor-Congo", "Tank.1", "Te-amo-papi", "Te-matare-abuelo.", "Telefono-sin-gancho",
                "Thunder-Mark-DiAngelo", "Tiempo-Up-Kids-Voice", "Timbre-Electronico-KevanG", "Timbre-de-la-puerta", "Timbre-telefonico-antiguo",
                "Tirar-cuchillo-Anonimo", "Tires-Squealing", "TomCat-Sr.-Smith", "Tomando-un-mordisco", "Tormenta-de-truenos", "Tormenta-de-verano-de-Lig",
                 "Tos", "Traspaso-Camion-de-transf", "Tren-Honk-Horn-Despejado-", "Trompeta-de-Elefante", "Tu-mama-Kevan",
                "Un-tono-de-si-mismo", "Uuuuuuuuuuuuuu-Paula", "Ventanas-electricas-enrol",  "Ventilacion-Respiratoria", "Versys-Dual-Mouffler-Robe",
                "Verter-la-bebida", "Verter-te-caliente", "Viento", "Voces-de-Halloween-Mike-K", "Vomito-Vomito-Ralph", "Vuelos-en-helicoptero",
                 "Wind", "Wings-Flapping", "Yo-amo-a-papa", "Yoda-KevanGC", "Zombie-devorador-de-cereb", "Zorzal-Hermit", "Zumbador-de-puerta",

                "acid5", "alarmclock", "alo", "android-bakra-1951",  "answer-the-phone-its-your", "bees-attacking-wasp", "bells-jangle", "cachiusa",  "cambiar-microfono-de-bate",
                 "carmina-burana-khong-loi", "celine-dion-my-heart-will", "cell-phone-best-music-rng", "celtic-music-legend-for-c", "chasquear", "che-nokia",
                "chicle-burbuja-pop-Natali", "chimsoncahot", "cho-bec-gie-hat", "cho-meo-songca", "cho-sua", "christmas-cats-dogs", "chuong1.3", "chuong2.1", "chuong2.2",
                "chuongvip", "closer-iphone-2181", "cuckoo-clock", "dibujo-rapido", "dieu-nhac-chim-hot", "disco-aritel", "divertimento", "dj-dot-kich",  "dj-snake-lil-jon-turn-dow", "dj-turn-it-up-mp3-free-20",
                 "djeuro-mix", "djsms", "dmx-one-more-road-to-cros", "donald-duck-xmas", "donald-trump-theme-song-2", "doorbell","drake-type-beat-chaos-fea",
                "dream-land","drop-it-down-low-mp3-for-", "ducks-on-pond", "ed-sheeran-shape-of-you-2",  "eee-ooe", "efx-NO-Fabio-Farinelli-Ef",
                "elaborado-trueno-Mike-Koe", "electro-2017-2196", "electro-house-2017-2254", "electro-house-music-2017-", "electro-shaver", "emergencyalarmtone",
                 "endless-love", "enfadado-pato-Mike-Koenig", "eructar", "eructo-macho-corto-Mike-K", "esposas",
                "flute-for-android-phones-", "fx-lachata", "helo-baba-hello-funny-187","hip-hop-music-mixtape-222", "lg-g6-2017-2269", "listen-to-turn-down-for-w",
                 "luv-letter-kanika-kapoor-", "metronomos", "nokia-turkey", "nokia1110", "paloma", "pleasetellmewhy", "pokemon-red-&-blue-gym-le",
                "presto-ios-7-free-1999", "psl-2017-theme-2179", "raatein-song-shivaay-2016", "rafaga", "rasgadura-lenta-del-papel", "ring-1", "ring-hot",
                "ripples", "risa-de-hiena","romantic-2017-2217","romantic-music-mp3-1770", "russian-s-for-iphone-6-20", "s-2017-iphone-closer-free","s-gratis-en-iphone-1872", "s-postman",
                "sad-2017-musical-tone-219", "salina-skies-s-2161","samsung-note7-siren-tune-", "seher-se-zehen-mein-song-","sfsfsfsfsfs",
                 "shape-of-you-iphone-7-227", "sheep", "shoefie-htc-one-a9-free-1",
                "silbato-policial","silbido-corto-de-alerta", "sirena-bomberos", "sirena-patrullero", "sirena","sms-o-san-bay", "song-nuoc", "sony-xperia-z-tablet-2261","sorry-acoustic-justin-bie", "sound-effects-alarm-clock", "soundtrack-disneys-the-bf",
                "spongebob-hornpipe", "squirrel", "star-plus-serial-s-free-2", "styleguitar", "super-khiladi3-music-2101","super-mario-world", "sweetring", "tank",
                "tere-sang-yara-rustom-201", "termitas-y-hormigas-mike-", "thuy-hu","thuy-thu-popeye", "tic-tic-sms", "tienes-un-mensaje-sony", "tienes-una-llamada-guapo", "tieng-ma-gam-gu","tinnhan00001", "tinnhan2", "tos-x-Mike-Koenig",
                "turkish-guitar", "turkish-romantic-s-2076", "ultimateguitar", "umbriel", "unknown-artist-best-frien", "unknown-artist-cartman-jl",
                "unknown-artist-collating-", "unknown-artist-deutschlan", "unknown-artist-el-pueblo-", "unknown-artist-morning-fa","unknown-artist-parabens-d",
            "unknown-artist-penetrator", "unknown-artist-vampire-ca", "veer-zaara-instrumental-2", "vertu-2009", "vertu2", "vertu3", "viah-maninder-buttar-feat", "violin-trumpet-duet-2036",
             "we-dont-talk-anymore-sele", "welcome","whatdoesthefoxsay", "whatsapp","whistle", "wildseal","woman-laugh-in-tears" ,"xu-roi1",
                "yahoo-ring-03", "you-re-already-gone","zee-tv-kasam-se-2259","zeta", "zoological-garden",

        };

        // The folder's existence is the only guard against repeating the copy. Deleting the folder
        // by hand makes the next launch copy this whole list again.
        File whatsappdirectory = new File(Environment.getExternalStorageDirectory().getPath() + "/TonosiPhone_Whatsapp/");
        if(!whatsappdirectory.exists()){
            // The result of mkdir is not checked. If the folder cannot be created, every
            // copyWhatsapp call throws when opening its output, and each failure is printed on its
            // own.
            whatsappdirectory.mkdir();
            for (int i = 0; i < sWhatsapp.length; i++) {
                try {
                    copyWhatsapp(sWhatsapp[i]);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }


    /**
     * Copies one asset into the notification folder. It differs from copyRingtone only in the
     * target folder, so the naming, chunking and overwrite rules are the same.
     */
    private void copyNotification(String filename) throws IOException {
        // Both streams are closed when the copy ends or throws.
        try (InputStream in = getAssets().open(filename + ".mp3");
             OutputStream out = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/TonosiPhone_Notificaciones/" + filename + ".mp3")) {

            // Uses the same 1024-byte chunking as copyRingtone. For an empty asset, the first read
            // returns -1 at once, so the loop body never runs, but the already-opened output still
            // leaves an empty file.
            byte[] buffer = new byte[1024];
            int read;
            while((read = in.read(buffer)) != -1){
                out.write(buffer, 0, read);
            }
            out.flush();
        }
    }

    /**
     * Copies one asset into the folder that iwhatsaapp fills. The input is opened first in the try
     * header, so a missing asset throws before the output stream is created and leaves no empty
     * file behind.
     */
    private void copyWhatsapp(String filename) throws IOException {
        // Both streams are closed when the copy ends or throws.
        try (InputStream in = getAssets().open(filename + ".mp3");
             OutputStream out = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/TonosiPhone_Whatsapp/" + filename + ".mp3")) {

            // Same buffer size and loop as the other two copy helpers. Only the number of bytes
            // each read reports is written, so the copy matches the asset byte for byte.
            byte[] buffer = new byte[1024];
            int read;
            while((read = in.read(buffer)) != -1){
                out.write(buffer, 0, read);
            }
            out.flush();
        }
    }
}
