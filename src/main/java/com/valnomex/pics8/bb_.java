/*
 * Sets the program's shared state to its starting values and then starts the game. bbInit writes
 * static fields across the director, graphics, JSON, cipher, data, text, image, promo and tweening
 * classes. It clears devices and managers to null, replaces containers with fresh empty ones, and
 * assigns fixed tables. Each one-dimensional text table holds six entries in the order of the
 * language names list, and the per-position game tables hold thirty, so one language index or one
 * position selects matching entries across many arrays. bbMain then sets the normal frame rate to
 * 30 and creates the game activity; if it runs after bbInit, its 30 replaces the 60 set there.
 */
package com.valnomex.pics8;

/**
 * Holds the program's own globals (billing, ads, fonts, store identifiers) beside the two entry
 * methods; every member is static, so there is one shared copy of each.
 */
class bb_ {
	static int bb__networkAdFrequency;
	static int bb__networkAdCountDown;
	static boolean bb__isPayingUser;
	/**
	 * skuPrefix, packageId and marketUriBase each receive seven entries in bbInit, so any index
	 * from 0 to 6 is in range for all three.
	 */
	static String[] bb__skuPrefix;
	static String[] bb__packageId;
	/**
	 * The billing manager, ad manager and purchase observer are set to null by bbInit and hold no
	 * object until something assigns them.
	 */
	static BillingManager bb__billingManager;
	static boolean bb__canUseCoinsForRating;
	static String[] bb__marketUriBase;
	static bb_admanager_AdManager bb__adManager;
	static bb_purchaseobserver_PurchaseObserver bb__purchaseObserver;
	/**
	 * bbInit also resets the three fonts to null, so reading one before it is assigned gives null.
	 */
	static bb_bitmapfont_BitmapFont bb__smallFont;
	static bb_bitmapfont_BitmapFont bb__letterFont;
	static bb_bitmapfont_BitmapFont bb__comicFont;
	/**
	 * Assigns every starting value in one pass and always returns 0. Calling it again builds a new
	 * table or container for each field and clears devices and managers to null, dropping whatever
	 * they held. Order matters in one place: g_sku reads bb__skuPrefix, so the prefixes must be
	 * assigned before it.
	 */
	public static int bbInit(){
		// 60 here; bbMain later writes 30 into the same field.
		bb_director.bb_director_NORMAL_FPS=60;
		// Platform devices, the activity and the active scene are cleared, not created; bbMain is
		// what creates the activity.
		bb_graphics.bb_graphics_device=null;
		bb_input.bb_input_device=null;
		bb_audio.bb_audio_device=null;
		bb_app.bb_app_device=null;
		bb_director.bb_director_activity=null;
		bb_director.bb_director_activeScene=null;
		// A new empty scene stack and a new graphics context, so no scene or drawing state
		// survives a second call.
		bb_director.bb_director_sceneStack=(new bb_collections_ArrayList()).g_new();
		bb_graphics.bb_graphics_context=(new bb_graphics_GraphicsContext()).g_new();
		bb_graphics_Image.g_DefaultFlags=0;
		bb_graphics.bb_graphics_renderDevice=null;
		bb_director.bb_director_soundManager=null;
		// A single token built from -1 and null is stored in a static field, so every reader of
		// that field gets the same instance.
		bb_tokeniser_JSONToken.g_reusableToken=(new bb_tokeniser_JSONToken()).g_new(-1,null);
		bb_director.bb_director_sharedPreferences=null;
		// JSON output starts compact: not human readable, indent count 0, with unicode escaping
		// switched on.
		bb_jsondata_JSONData.g_humanReadable=false;
		bb_jsondata_JSONData.g_tabCount=0;
		bb_jsondata_JSONData.g_escapeUnicode=true;
		// Scroll threshold starts at 0, and the paused rate is 4 frames per second against the
		// normal 60.
		bb_director.bb_director_scrollThreshold=.0f;
		bb_director.bb_director_PAUSED_FPS=4;
		bb_director.bb_director_invalidated=false;
		// The seed is reset to the fixed value 1234 on every call, so the random module starts
		// from the same value each run.
		bb_random.bb_random_Seed=1234;
		// g_toInt starts as an empty array. The alphabet is the standard 64-character Base64 set,
		// A–Z, a–z, 0–9, then + and /, so index 0 is 'A' and index 63 is '/'.
		bb_encoders_Base64.g_toInt=new int[0];
		bb_encoders_Base64.g_ALPHABET="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
		// The key is one constant joined from six string literals. Rewrapping the literals must
		// keep every character in order, since any change produces a different key.
		bb_encoders_XORCipher.g_key="30820268308201d102044a9c4610300d06092a864886f70d0101040500307a31007130950616c6"+
			"f20416c746f31183016060355040a130f46616365626f6f6b20403131446616365626f6f6b20436f72706f726174696f6e3020170d3039303833"+
			"355040613025553310b30090603550408130243413112301006035504071309506653111300f060355040b130846616365626f6f6b311d301b060"+
			"355040313144660101050003818d0030818902818100c207d51df8eb8c97d93ba0c8c1002c928fae0c434f500e6c131f4a2834f987fc46406115de"+
			"2018ebbb0d5a3c261bd97581ccf5da1a2d54aa103b8a13c0dbc10203010001300d06092a864886f70d0101040504007529c446a70175c5a900d5141"+
			"812866db46be6559e2141616483998211f4a6571b6469b232d8e768a7f7ca04f7abe4a775615916c07940656b58717457b42bd";
		// Language 0 selects the first entry of every six-entry text table, which is "English" in
		// the names list.
		bb_data2_Data.g_data=null;
		bb_data2_Data.g_language=0;
		bb_data2_Data.g_langPack=null;
		bb__billingManager=null;
		// Coin amounts for the four store items. Position i lines up with g_sku[i], entry i of
		// each g_skuPrice row and entry i of each g_pbBigText row; for example, position 0 is 300
		// coins at price "0.99".
		bb_data2_Data.g_skuCoins=new int[]{300,1500,5000,50000};
		// Seven prefixes, of which index 5 alone differs; its literal is split in two. g_sku below
		// uses index 1 for all four ids.
		bb__skuPrefix=new String[]{"com.valnomex.pics8","com.valnomex.pics8","com.valnomex.pics8","com.valnomex.pics8","com.valnomex.pics8","com.ne"+
			"bo.pics8","com.valnomex.pics8"};
		// Each id is the index-1 prefix, a dot and a suffix. For example, g_sku[0] ends in
		// ".some", and g_sku[3] joins "for" and "tune" into ".fortune".
		bb_data2_Data.g_sku=new String[]{bb__skuPrefix[1]+"."+"some",bb__skuPrefix[1]+"."+"more",bb__skuPrefix[1]+"."+"many",bb__skuPrefix[1]+"."+"for"+
			"tune"};
		bb__purchaseObserver=null;
		bb__adManager=null;
		bb_admanager_AdManager.g_dataURL="http://apps.studio.example/ads/";
		// Every session starts as non-paying until something sets this to true.
		bb__isPayingUser=false;
		// The default comparator and the image pool are new objects on each call.
		bb_collections.bb_collections_DEFAULT_COMPARATOR=(new bb_collections_DefaultComparator()).g_new();
		bb_imagemanager_ImageManager.g_imagePool=(new bb_imagepool_ImagePool()).g_new();
		// The flags follow language order; Portuguese at index 4 is the one set to 0, and its row
		// of category names below holds empty strings.
		bb_data2_Data.g_langActive=new int[]{1,1,1,1,0,1};
		bb_textmanager_TextManager.g_language=new String[]{"English","Français","Русский","Español","Português","Deutsch"};
		// Colors are RGB triples from 0 to 255. The frame shades given are darker than their
		// buttons, for example orange 255,102,0 with frame 212,85,0, and red 170,0,0 with frame
		// 128,0,0.
		bb_imagemanager_ImageManager.g_COLOR_WHITE=new int[]{255,255,255};
		bb_imagemanager_ImageManager.g_COLOR_BTN_ORANGE=new int[]{255,102,0};
		bb_imagemanager_ImageManager.g_COLOR_BTN_ORANGE_FRAME=new int[]{212,85,0};
		bb_imagemanager_ImageManager.g_COLOR_BLACK=new int[]{0,0,0};
		bb__smallFont=null;
		bb__letterFont=null;
		bb__comicFont=null;
		// Ten rows of twenty strings, each of the form "4-1-7/r/c", with row r from 1 to 10 and
		// column c from 1 to 20. Some literals are split across lines: "4-1-7/1/1"+"5" is
		// "4-1-7/1/15", which is g_words[0][14].
		bb_data2_Data.g_words=new String[][]{new String[]{"4-1-7/1/1","4-1-7/1/2","4-1-7/1/3","4-1-7/1/4","4-1-7/1/5",
			"4-1-7/1/6","4-1-7/1/7","4-1-7/1/8","4-1-7/1/9","4-1-7/1/10","4-1-7/1/11","4-1-7/1/12","4-1-7/1/13","4-1-7/1/14","4-1-7/1/1"+
			"5","4-1-7/1/16","4-1-7/1/17","4-1-7/1/18","4-1-7/1/19","4-1-7/1/20"},new String[]{"4-1-7/2/1","4-1-7/2/2","4-1-7/2/3",
			"4-1-7/2/4","4-1-7/2/5","4-1-7/2/6","4-1-7/2/7","4-1-7/2/8","4-1-7/2/9","4-1-7/2/10","4-1-7/2/11","4-1-7/2/12","4-1-7/2/13",
			"4-1-7/2/14","4-1-7/2/15","4-1-7/2/16","4-1-7/2/17","4-1-7/2/18","4-1-7/2/19","4-1-7/2/20"},new String[]{"4-1-7/3/1",
			"4-1-7/3/2","4-1-7/3/3","4-1-7/3/4","4-1-7/3/5","4-1-7/3/6","4-1-7/3/7","4-1-7/3/8","4-1-7/3/9","4-1-7/3/10","4-1-7/3/11",
			"4-1-7/3/12","4-1-7/3/13","4-1-7/3/14","4-1-7/3/15","4-1-7/3/16","4-1-7/3/17","4-1-7/3/18","4-1-7/3/19","4-1-7/3/20"},
			new String[]{"4-1-7/4/1","4-1-7/4/2","4-1-7/4/3","4-1-7/4/4","4-1-7/4/5","4-1-7/4/6","4-1-7/4/7","4-1-7/4/8","4-1-7/4/9",
			"4-1-7/4/10","4-1-7/4/11","4-1-7/4/12","4-1-7/4/13","4-1-7/4/14","4-1-7/4/15","4-1-7/4/16","4-1-7/4/17","4-1-7/4/18","4-1-7"+
			"/4/19","4-1-7/4/20"},new String[]{"4-1-7/5/1","4-1-7/5/2","4-1-7/5/3","4-1-7/5/4","4-1-7/5/5","4-1-7/5/6","4-1-7/5/7",
			"4-1-7/5/8","4-1-7/5/9","4-1-7/5/10","4-1-7/5/11","4-1-7/5/12","4-1-7/5/13","4-1-7/5/14","4-1-7/5/15","4-1-7/5/16","4-1-7/5"+
			"/17","4-1-7/5/18","4-1-7/5/19","4-1-7/5/20"},new String[]{"4-1-7/6/1","4-1-7/6/2","4-1-7/6/3","4-1-7/6/4","4-1-7/6/5",
			"4-1-7/6/6","4-1-7/6/7","4-1-7/6/8","4-1-7/6/9","4-1-7/6/10","4-1-7/6/11","4-1-7/6/12","4-1-7/6/13","4-1-7/6/14","4-1-7/6/"+
			"15","4-1-7/6/16","4-1-7/6/17","4-1-7/6/18","4-1-7/6/19","4-1-7/6/20"},new String[]{"4-1-7/7/1","4-1-7/7/2","4-1-7/7/3",
			"4-1-7/7/4","4-1-7/7/5","4-1-7/7/6","4-1-7/7/7","4-1-7/7/8","4-1-7/7/9","4-1-7/7/10","4-1-7/7/11","4-1-7/7/12","4-1-7/7/13",
			"4-1-7/7/14","4-1-7/7/15","4-1-7/7/16","4-1-7/7/17","4-1-7/7/18","4-1-7/7/19","4-1-7/7/20"},new String[]{"4-1-7/8/1",
			"4-1-7/8/2","4-1-7/8/3","4-1-7/8/4","4-1-7/8/5","4-1-7/8/6","4-1-7/8/7","4-1-7/8/8","4-1-7/8/9","4-1-7/8/10","4-1-7/8/11",
			"4-1-7/8/12","4-1-7/8/13","4-1-7/8/14","4-1-7/8/15","4-1-7/8/16","4-1-7/8/17","4-1-7/8/18","4-1-7/8/19","4-1-7/8/20"},
			new String[]{"4-1-7/9/1","4-1-7/9/2","4-1-7/9/3","4-1-7/9/4","4-1-7/9/5","4-1-7/9/6","4-1-7/9/7","4-1-7/9/8","4-1-7/9/9",
			"4-1-7/9/10","4-1-7/9/11","4-1-7/9/12","4-1-7/9/13","4-1-7/9/14","4-1-7/9/15","4-1-7/9/16","4-1-7/9/17","4-1-7/9/18","4-1-7"+
			"/9/19","4-1-7/9/20"},new String[]{"4-1-7/10/1","4-1-7/10/2","4-1-7/10/3","4-1-7/10/4","4-1-7/10/5","4-1-7/10/6",
			"4-1-7/10/7","4-1-7/10/8","4-1-7/10/9","4-1-7/10/10","4-1-7/10/11","4-1-7/10/12","4-1-7/10/13","4-1-7/10/14","4-1-7/10/1"+
			"5","4-1-7/10/16","4-1-7/10/17","4-1-7/10/18","4-1-7/10/19","4-1-7/10/20"}};
		// From here on, text tables are indexed by language in g_language order. Each
		// one-dimensional text table has six entries, so any language index from 0 to 5 is valid
		// in all of them.
		bb_textmanager_TextManager.g_play=new String[]{"PLAY","JOUER","ИГРАТЬ","JUGAR","JOGAR","SPIEL"};
		bb_textmanager_TextManager.g_reset=new String[]{"RESET","RESET","ОЧИСТИТЬ","RESET","RESETAR","ZURÜCKSTELLEN"};
		bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW=new int[]{255,222,23};
		bb_imagemanager_ImageManager.g_COLOR_BTN_RED=new int[]{170,0,0};
		bb_imagemanager_ImageManager.g_COLOR_BTN_RED_FRAME=new int[]{128,0,0};
		bb_imagemanager_ImageManager.g_COLOR_STICKY_NOTE=new int[]{255,247,172};
		bb_imagemanager_ImageManager.g_COLOR_DARK_GREY=new int[]{64,64,64};
		bb_textmanager_TextManager.g_eraseWarning=new String[]{"ALL PROGRESS\nWILL BE ERASED!","TOUT PROGRES\nSERA EFFACÉ!",
			"ВСЕ УРОВНИ\nБУДУТ ОЧИЩЕНЫ!","¡TODO PROGRESO SERA BORRADO!","TODO PROGRESSO SERÁ APAGADO!",
			"ALLE FORTSCHRITTE WERDEN GELÖSCHT!"};
		bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_RED=new int[]{237,28,36};
		bb_textmanager_TextManager.g_cancel=new String[]{"CANCEL","ANNULER","ОТМЕНИТЬ","ANULAR","CANCELAR","KÜNDIGEN"};
		bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN=new int[]{0,161,75};
		bb_textmanager_TextManager.g_languageLabel=new String[]{"LANGUAGE","LANGUE","ЯЗЫК","LENGUA","LÍNGUA","SPRACHE"};
		// One-letter keys in the same language order, so g_langKey[0] "e" pairs with "English" and
		// g_langKey[5] "g" pairs with "Deutsch".
		bb_data2_Data.g_langKey=new String[]{"e","f","r","s","p","g"};
		bb_textmanager_TextManager.g_success=new String[]{"SUCCESS","SUCCÈS","УСПЕШНО","ÉXITO","PARABÉNS","ERFOLG"};
		// Six language rows of nine messages in a fixed order: thanks, cancelled, refunded,
		// cancelled by user, service unavailable, billing unavailable, item unavailable, purchase
		// error, request error. A message index therefore means the same case in every row.
		bb_textmanager_TextManager.g_iapMsg=new String[][]{new String[]{"Thank you for your purchase","Purchase is cancel"+
			"led","Purchase is refunded","Purchase is cancelled by user","Service is unavailable","Billing is unavailable","This item is"+
			" not available","Purchase error","Purchase request error"},new String[]{"Merci pour votre achat","Votre achat est an"+
			"nulé","Votre achat est remboursé","Achat annuler par l'utilisateur","Service non disponible","Facturation non disponible",
			"Cet item n'est pas disponible","Erreur d'achat","Demande d'achat erreur"},new String[]{"Спасибо за покупку","Покупка "+
			"отменена","Деньги возвращены","Покупка отменена","Сервис недоступен","Платежная система недоступна","Такого товара в систе"+
			"ме нет","Ошибка при покупке","Ошибка при запросе"},new String[]{"Gracias por su compra","Compra anulada","Se ha reembolsa"+
			"do el pago de su compra","Compra anulada por el usuario","El servicio no está disponible","Facturación fuera de servicio",
			"Este ítem no está disponible","Error en la compra","Error en el pedido"},new String[]{"Obrigado pela compra","Sua com"+
			"pra foi cancelada","Sua compra foi reembolsada","Compra cancelada pelo usuário","Serviço está indisponível","Faturament"+
			"o não disponível","Este item não está disponível","Erro de compra","Erro no processamento da compra"},new String[]{"Vie"+
			"len Dank für Ihren Kauf","Kauf ist abgebrochen","Kauf ist erstattet","Kauf bei Benutzer abgebrochen","Dienst ist nicht ver"+
			"fügbar","Abrechnung ist nicht verfügbar","Dieser Artikel ist nicht verfügbar","Kauf Fehler","Kaufanfrage Fehler"}};
		bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE=new int[]{242,101,34};
		bb_textmanager_TextManager.g_ok=new String[]{"OK","OK","ОК","OK","OK","OK"};
		bb_textmanager_TextManager.g_free=new String[]{"free","gratuit","даром","gratuito","grátis","kostenlos"};
		bb_textmanager_TextManager.g_get=new String[]{"get","demander","добавить","pedir","adquira","erhalten"};
		bb_textmanager_TextManager.g_cancelled=new String[]{"CANCELLED","ANNULER","ОТМЕНА","ANULAR","CANCELADO","STORNIERT"};
		bb_textmanager_TextManager.g_error=new String[]{"ERROR","ERREUR","ОШИБКА","ERROR","ERRO","FEHLER"};
		bb__canUseCoinsForRating=false;
		bb__networkAdFrequency=13;
		bb__networkAdCountDown=0;
		bb_textmanager_TextManager.g_chooseLevel=new String[]{"CHOOSE LEVEL","CHOISIR NIVEAU","ВЫБЕРИ УРОВЕНЬ","ELIGIR EL N"+
			"IVEL","ESCOLHER O NÍVEL","EBENE WÄHLEN"};
		// Promo tables. The icon list is empty. Titles and pitches have three promos of six
		// language entries, with only the first three languages filled, and the ids are three rows
		// of eight empty strings. The current promo starts at -1, outside the valid row indices 0
		// to 2.
		bb_promomanager_PromoManager.g_PROMO_ICON=new String[]{};
		bb_promomanager_PromoManager.g_promoTitle=new String[][]{new String[]{"2 PICS 1 WORD","2 IMAGES 1 MOT","2 ФОТО 1 СЛОВО","","",""},
			new String[]{"2 PICS 1 PHRASE","2 IMAGES 1 PHRASE","2 ФОТО 1 ФРАЗА","","",""},new String[]{"EXTRA PACK","EXTRA PAQ"+
			"UET","ЕЩЕ СЛОВА","","",""}};
		bb_promomanager_PromoManager.g_promoIds=new String[][]{new String[]{"","","","","","","",""},new String[]{"","","","","",
			"","",""},new String[]{"","","","","","","",""}};
		bb_promomanager_PromoManager.g_currentPromo=-1;
		bb_promomanager_PromoManager.g_promoPitch=new String[][]{new String[]{"popular game, free download","télécharg"+
			"ez GRATUITEMENT ce jeu","скачай игру бесплатно","","",""},new String[]{"guess a popular phrase","devinez la phrase populair"+
			"e","угадай известную фразу","","",""},new String[]{"almost 300 new words","près de 300 nouveaux mots","почти"+
			" 300 новых слов","","",""}};
		bb_imagemanager_ImageManager.g_COLOR_BTN_BLUE_FRAME=new int[]{42,127,255};
		bb_imagemanager_ImageManager.g_COLOR_GREEN=new int[]{0,255,0};
		bb_textmanager_TextManager.g_level=new String[]{"LEVEL","NIVEAU","УРОВЕНЬ","NIVEL","NÍVEL","EBENE"};
		bb_imagemanager_ImageManager.g_COLOR_YELLOW=new int[]{255,255,0};
		bb_textmanager_TextManager.g_locked=new String[]{"LOCKED","BARRER","ЗАКРЫТ","CERRAR","BLOQUEADO","VERSCHLOSSEN"};
		// Forty category ids, all starting at -1.
		bb_data2_Data.g_categoryId=new int[]{-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,
			-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};
		// Each language row names three categories in the same order; the Portuguese row is all
		// empty strings.
		bb_textmanager_TextManager.g_category=new String[][]{new String[]{"countries of the world","famous people",
			"cities of the world"},new String[]{"pays du monde","gens célèbres","villes du monde"},new String[]{"страны мир"+
			"а","известные люди","города мира"},new String[]{"países del mundo","personajes famosos","ciudades del mundo"},
			new String[]{"","",""},new String[]{"Länder der Welt","berühmte Leute","Städte der Welt"}};
		bb_imagemanager_ImageManager.g_COLOR_GREY=new int[]{127,127,127};
		// Seven address bases, one per index shared with skuPrefix and packageId. Entries 0 and 6
		// are empty, and entries 1 and 3 are identical.
		bb__marketUriBase=new String[]{"","market://details?id=","http://www.amazon.com/gp/mas/dl/android?p=","market://detail"+
			"s?id=","itms-apps://itunes.apple.com/app/id","com.bn.sdk.shop.details",""};
		bb_textmanager_TextManager.g_bonus=new String[]{"BONUS","BONUS","ПРИЗ","BONUS","BONUS","BONUS"};
		bb_textmanager_TextManager.g_coins=new String[]{"coins","pièces","монет","monedas","créditos","Münzen"};
		bb_textmanager_TextManager.g_install=new String[]{"INSTALL","INSTALLEZ","УСТАНОВИТЬ","INSTALAR","INSTALAR","INSTALL"+
			"IEREN"};
		bb_textmanager_TextManager.g_remind=new String[]{"remind me later","le rappeler plus tard","напомни позже","recordarl"+
			"o más tarde","lembrar depois","erinnern Sie mich später"};
		// The word data map starts empty. The per-position tables below (bonus, costs, points,
		// unlock threshold) each hold thirty entries.
		bb_data2_Data.g_wordData=(new bb_map_StringMap3()).g_new();
		// Bonus is 2 for positions 0–9, then 3,4,5,4,5 twice for positions 10–19, and 5 for
		// positions 20–29.
		bb_data2_Data.g_bonus=new int[]{2,2,2,2,2,2,2,2,2,2,3,4,5,4,5,3,4,5,4,5,5,5,5,5,5,5,5,5,5,5};
		bb_data2_Data.g_seedExceptions=new String[]{"PAYMENT","PIPE"};
		// Cumulative values rising from 0 to 1. The English table has 27 bounds and so 26
		// intervals, and the Russian table has 34 bounds and so 33 intervals. The width of an
		// interval is its share: the first English interval is 0.08167 wide, and the second is
		// 0.09659 − 0.08167 = 0.01492.
		bb_utilities_Letters.g_freqEN=new float[]{.0F,.08167F,.09659F,.12441F,.16694F,.29396F,.31624F,.33639F,.39733F,.46699F,.46852F,.47624F,.51649F,.54055F,.60804F,.68311F,.7024F,.70335F,.76322F,.82649F,.91705F,.94463F,.95441F,.97801F,.97951F,.99925F,1.0F};
		bb_utilities_Letters.g_freqRU=new float[]{.0F,.07497F,.09243F,.13765F,.15562F,.18577F,.27291F,.28259F,.30006F,.37433F,.38611F,.41974F,.46167F,.49281F,.5572F,.6671F,.69505F,.74266F,.79756F,.86235F,.8871F,.889F,.89968F,.90417F,.91905F,.92583F,.93033F,.94041F,.96007F,.96796F,.97115F,.97844F,.9996F,1.0F};
		// Six language rows of five phrases each, so any index from 0 to 4 is valid in every
		// language.
		bb_textmanager_TextManager.g_bravoText=new String[][]{new String[]{"EXCELLENT!","CORRECT!","PERFECT!","WELL DONE!","GOO"+
			"D JOB!"},new String[]{"EXCELLENT!","CORRECT!","PARFAIT!","FÉLICITATION!","BRAVO!"},new String[]{"ОТЛИЧНО!","ПРАВИ"+
			"ЛЬНО!","ЗАМЕЧАТЕЛЬНО!","ТОЧНО!","БРАВО!"},new String[]{"¡EXCELENTE!","¡CORRECTO!","¡PERFECTO!","¡MUY BIEN!","¡QUÉ BIEN!"},
			new String[]{"EXCELENTE!","CORRETO!","PERFEITO!","MUITO BEM!","BRAVO!"},new String[]{"AUSGEZEICHNET!","RICHTIG!","PERFEKT!","GUT GEMACHT!","G"+
			"OOD JOB!"}};
		bb_textmanager_TextManager.g_word=new String[]{"word","mot","слово","palabra","palavra","wortes"};
		bb_textmanager_TextManager.g_of=new String[]{"of","de","из","de","de","des"};
		// At every position the remove cost is 50 more than the reveal cost, from 150 against 100
		// at position 0 up to 325 against 275 from position 8 on.
		bb_data2_Data.g_removeCost=new int[]{150,175,200,200,225,250,275,300,325,325,325,325,325,325,325,325,325,325,325,325,325,
			325,325,325,325,325,325,325,325,325};
		bb_data2_Data.g_revealCost=new int[]{100,125,150,150,175,200,225,250,275,275,275,275,275,275,275,275,275,275,275,275,275,
			275,275,275,275,275,275,275,275,275};
		bb_textmanager_TextManager.g_rules=new String[]{"RULES","RÈGLEMENTS","ПРАВИЛА","REGLAS","REGRAS","REGELN"};
		bb_textmanager_TextManager.g_helpText=new String[]{"Look at the pictures and try to guess the word.\n\nYou'll get extra"+
			" coins if you leave some pictures hidden.","Regardez les images et essayez de deviner le mot.\n\nVous recevrez des pièces"+
			" en plus si vous laissez des images cachées.","У этих фото есть что-то общее. Найди это слово.\n\nЗа неиспользованные фот"+
			"о - призовые монеты!","Miren las imágenes y intenten adivinar la palabra.\n\nRecibirán más monedas si dejan imágenes es"+
			"condidas.","Veja as imagens e tente adivinhar a palavra.\n\nVocê receberá créditos extras se deixar algumas imagens escon"+
			"didas.","Schauen Sie sich die Bilder an und versuchen Sie, das Wort zu erraten. Sie erhalten zusätzliche Münzen, wenn S"+
			"ie nicht alle Bilder aufdecken."};
		bb__packageId=new String[]{"","com.valnomex.pics8","com.valnomex.pics8","com.valnomex.pics8","","","",};
		// The start strings end without punctuation, while each entry in the two ending tables
		// begins with a newline, space or period, so an ending reads on directly from a start.
		bb_textmanager_TextManager.g_rateInvitationStart=new String[]{"If you like this game,\nplease rate it","Si vous aimez c"+
			"e jeu,\ns.v.p. donnez-nous votre critique","Если игра понравилась, напиши отзыв","Si les gusta este juego, por favor, "+
			"denos su opinión","Se você curte esse jogo, por favor avalie","Wenn Ihnen dieses Spiel spass macht, bewerten Sie es"};
		bb_textmanager_TextManager.g_rateInvitationWithCoins=new String[]{"\nand receive\nextra 100 coins.","\net recevez\n10"+
			"0 pièces de plus.", " и получи 100 монет!", " y reciben 100 monedas suplementarias.", " e receba 100 créditos extras.", " und erhalte"+
			"n Sie 100 extra Münzen."};
		bb_textmanager_TextManager.g_rateInvitationFree=new String[]{".\nYour opinion matters!",".\nVotre opinion est important!",
			".\nТвое мнение очень важно!",".\n¡Su opinión es muy importante!",".\nSua opinião é importante!",".\nIhre Meinung ist uns wichtig!"};
		bb_textmanager_TextManager.g_rate=new String[]{"RATE","CRITIQUER","ОТЗЫВ","CRITICAR","AVALIAR","BEWERTEN"};
		bb_textmanager_TextManager.g_close=new String[]{"CLOSE","FERMER","ЗАКРЫТЬ","CERRAR","ENCERRAR","SCHLIESSEN"};
		bb_textmanager_TextManager.g_inAppDisabled=new String[]{"In-app purchases are disabled","Les achats internes sont hor"+
			"s service","Магазин недоступен","Las compras están fuera de servicio","Compras internas estão desativadas","In-app-Ka"+
			"uf nicht aktiviert"};
		// Tweening starts uninitialized with 31 null function slots; its three constants are
		// assigned at the end of bbInit.
		bb_tweening.bb_tweening_initialized=false;
		bb_tweening.bb_tweening_TweenFunc=new bb_tweening_Tweener[31];
		bb_textmanager_TextManager.g_nextLevelUnlocked=new String[]{"next level is now unlocked","le prochain niveau est ma"+
			"intenant débarré","следующий уровень теперь открыт","el próximo nivel ya está disponible","próximo nível está desbloqu"+
			"eado","nächste Stufe ist nun freigeschaltet"};
		bb_textmanager_TextManager.g_nxt=new String[]{"NEXT","SUIVANT","ДАЛЬШЕ","SIGUIENTE","PRÓXIMO","NÄCHSTE"};
		bb_textmanager_TextManager.g_help=new String[]{"HELP","AIDE","ПОДСКАЗКА","AYUDA","AJUDA","HILFE"};
		// Three help actions per language, where hbBigText[l][k] lines up with hbSmallText[l][k].
		// For example, REMOVE goes with "extra letters", REVEAL with "a letter" and SKIP with
		// "this word".
		bb_textmanager_TextManager.g_hbBigText=new String[][]{new String[]{"REMOVE","REVEAL","SKIP"},new String[]{"ENLEVER",
			"DEVOILER","PASSEZ"},new String[]{"УБРАТЬ","ОТКРЫТЬ","ПРОПУСТИТЬ"},new String[]{"QUITAR","REVELAR","PASAR"},new String[]{"RETIRAR",
			"MOSTRAR","PULAR"},new String[]{"ENTFERNEN","ZEIGEN","ÜBERSPRINGEN"}};
		bb_textmanager_TextManager.g_hbSmallText=new String[][]{new String[]{"extra letters","a letter","this word"},new String[]{"extr"+
			"a lettres","une lettre","ce mot"},new String[]{"лишние буквы","одну букву","это слово"},new String[]{"letras extra","una letra","es"+
			"ta palabra"},new String[]{"letras extras","uma letra","essa palavra"},new String[]{"extra Buchstaben","ein Buchstabe","dieses Wort"}};
		bb_textmanager_TextManager.g_getCoins=new String[]{"GET COINS","COMMANDER","ЕЩЕ МОНЕТ","PEDIR MONEDAS","ADQUIRIR CRÉDIT"+
			"OS","MÜNZEN HOLEN"};
		// Four pack names per language, in g_sku order. For English, item 0 lines up as "SOME
		// COINS", prefix "for", price "0.99". Only the Russian price row includes a dollar sign.
		bb_textmanager_TextManager.g_pbBigText=new String[][]{new String[]{"SOME COINS","MORE COINS","MANY COINS","FORTUNE"},new String[]{"BRONZE",
			"ARGENT","OR","FORTUNE"},new String[]{"НЕМНОГО","БОЛЬШЕ","МНОГО","СО ВКУСОМ"},new String[]{"UNAS MONEDAS",
			"MÁS MONEDAS","MUCHAS MONEDAS","FORTUNA"},new String[]{"BRONZE","PRATA","OURO","SORTE"},new String[]{"EINIGE MÜN"+
			"ZEN","MEHR MÜNZEN","VIELE MÜNZEN","VERMÖGEN"}};
		bb_textmanager_TextManager.g_pbPricePrefix=new String[]{"for","pour","за","por","por","für"};
		bb_data2_Data.g_skuPrice=new String[][]{new String[]{"0.99","2.99","4.99","9.99"},new String[]{"0.99","2.99","4.99",
			"9.99"},new String[]{"$0.99","$2.99","$4.99","$9.99"},new String[]{"0.99","2.99","4.99","9.99"},new String[]{"0.99","2.99","4.99",
			"9.99"},new String[]{"0.99","2.99","4.99","9.99"}};
		// Points are 4 for the first ten positions and 5 for the last twenty. Unlock thresholds
		// are 7 and 3 at positions 0 and 1 and 0 everywhere after.
		bb_data2_Data.g_points=new int[]{4,4,4,4,4,4,4,4,4,4,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5};
		bb_data2_Data.g_UNLOCK_THRESHOLD=new int[]{7,3,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
		bb_tweening.bb_tweening_Bounce=1.70158f;
		bb_tweening.bb_tweening_Power=1.0f;
		bb_tweening.bb_tweening_Amplitude=1.0f;
		return 0;
	}
	/**
	 * Writes 30 into the normal frame rate and stores a newly built game activity in the director,
	 * then returns 0. It touches only these two fields; all other starting state comes from
	 * bbInit.
	 */
	public static int bbMain(){
		bb_director.bb_director_NORMAL_FPS=30;
		bb_director.bb_director_activity=(new bb__GameActivity()).g_new();
		return 0;
	}
}
