/*
 * Registers, at startup, what eight REST endpoint classes need in order to be created and to have
 * their methods called. One recorder makes a bean factory for each class and an invoker for each
 * endpoint method, and stores every result in the shared StartupContext for later tasks. deploy
 * labels the step and hands off to deploy_0, which makes every call in one straight sequence with
 * no branches or loops. The only value this code reads from the context is the BeanContainer under
 * proxykey502, so an earlier task must already have stored it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that builds a factory for each of eight endpoint classes and an invoker for each of
 * their methods. Every result goes into the StartupContext under a fixed "proxykeyN" string. Later
 * tasks look these values up by the same strings, so no key here may be renamed or renumbered.
 */
public class ResteasyReactiveProcessor$setupEndpoints239807676 implements StartupTask {

    /**
     * Entry point of this StartupTask. It does no registration itself, so any change to what gets
     * registered belongs in deploy_0.
     */
    @Override
    public void deploy(StartupContext context) {
        // Sets the step name in the context before any factory or invoker exists, so the name is
        // already in place for the whole of deploy_0.
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupEndpoints");
        // The array from $quarkus$createArray has length zero, and deploy_0 never reads its args
        // parameter, so the array has no effect on what gets stored.
        Object[] args = $quarkus$createArray();
        // deploy returns only after all 80 values are stored. If a recorder call throws, the
        // values stored before that call stay in the context and none after it are written.
        deploy_0(context, args);
    }

    /**
     * Each endpoint class gets its factory first, then one invoker per method. No call reads a
     * value written earlier in this method, so moving lines would change only the order of the
     * stores. Each key is tied to its own line whatever its position.
     */
    public void deploy_0(StartupContext context, Object[] args) {
        // One recorder serves every call below.
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // The recorder receives the endpoint class name and the BeanContainer and returns that
        // class's factory. Each of the eight factory lines reads proxykey502 again and casts it to
        // BeanContainer. A stored value of any other type makes this first cast throw
        // ClassCastException before anything is stored.
        Object proxykey521 = recorder.factory("org.apache.polaris.service.catalog.api.IcebergRestOAuth2Api", (BeanContainer) context.getValue("proxykey502"));
        // Each result is stored right after it is made, under a key spelled like its local
        // variable. The value goes in as Object, so a later reader must cast it back to the type
        // the recorder returned.
        context.putValue("proxykey521", proxykey521);
        // Each invoker string is the endpoint class name, then $quarkusrestinvoker$, then the
        // method name, an underscore and a fixed suffix. Nothing here checks the string, so it
        // must match the invoker class name exactly. The numbering skips proxykey522, which this
        // method neither reads nor writes. So the first class's getToken invoker sits at
        // proxykey523, two above the factory at proxykey521.
        Object proxykey523 = recorder.invoker("org.apache.polaris.service.catalog.api.IcebergRestOAuth2Api$quarkusrestinvoker$getToken_f6dd65d68bbb7be8bc087c1c82d2d2a56984933f");
        context.putValue("proxykey523", proxykey523);
        // Second class: its factory at proxykey524 is followed by ten invokers, proxykey525 to
        // proxykey534, one per endpoint method.
        Object proxykey524 = recorder.factory("org.apache.polaris.service.admin.api.PolarisPrincipalsApi", (BeanContainer) context.getValue("proxykey502"));
        context.putValue("proxykey524", proxykey524);
        // Invoker calls take only the class-name string. Only the eight factory lines read
        // anything from the context, so the invokers do not depend on proxykey502.
        Object proxykey525 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisPrincipalsApi$quarkusrestinvoker$createPrincipal_4dcd9bb3353a54e712d4ffedba439ccf0af186a6");
        context.putValue("proxykey525", proxykey525);
        Object proxykey526 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisPrincipalsApi$quarkusrestinvoker$resetCredentials_314362ee427d72c0322341728808ee6e191bc5c7");
        context.putValue("proxykey526", proxykey526);
        Object proxykey527 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisPrincipalsApi$quarkusrestinvoker$rotateCredentials_c22db70612c18af617b98955d9ffa31d66ac3da9");
        context.putValue("proxykey527", proxykey527);
        Object proxykey528 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisPrincipalsApi$quarkusrestinvoker$getPrincipal_0225b245f6d5b4fdde5cfdce215f1ba9d5f49534");
        context.putValue("proxykey528", proxykey528);
        Object proxykey529 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisPrincipalsApi$quarkusrestinvoker$listPrincipalRolesAssigned_a845f50820a65090273892d784a1ab568cf79743");
        context.putValue("proxykey529", proxykey529);
        Object proxykey530 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisPrincipalsApi$quarkusrestinvoker$listPrincipals_5e1d76bfb3faf3df852e6c2b5e4dfb4f3205a59d");
        context.putValue("proxykey530", proxykey530);
        Object proxykey531 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisPrincipalsApi$quarkusrestinvoker$deletePrincipal_3869270260295319fecfb2f6e69be1799e838135");
        context.putValue("proxykey531", proxykey531);
        Object proxykey532 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisPrincipalsApi$quarkusrestinvoker$revokePrincipalRole_a284375dce8d41e9092687a52e44a98ae035692b");
        context.putValue("proxykey532", proxykey532);
        Object proxykey533 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisPrincipalsApi$quarkusrestinvoker$assignPrincipalRole_cf154098463428eb81f634bb139ea65e778e39cf");
        context.putValue("proxykey533", proxykey533);
        Object proxykey534 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisPrincipalsApi$quarkusrestinvoker$updatePrincipal_6d2b068e02ca9bde6ce3aad7fc6aed59900ed817");
        context.putValue("proxykey534", proxykey534);
        // Third class and the largest group: its factory at proxykey535 is followed by 25
        // invokers, proxykey536 to proxykey560.
        Object proxykey535 = recorder.factory("org.apache.polaris.service.catalog.api.IcebergRestCatalogApi", (BeanContainer) context.getValue("proxykey502"));
        context.putValue("proxykey535", proxykey535);
        // Within a group the keys rise by one per line, so adding a method in the middle of a
        // group would shift every later key unless the existing numbers are kept as they are.
        Object proxykey536 = recorder.invoker("org.apache.polaris.service.catalog.api.IcebergRestCatalogApi$quarkusrestinvoker$commitTransaction_aed7f30c1b88ba6d22786ae4e58e0d0cea52ca3a");
        context.putValue("proxykey536", proxykey536);
        Object proxykey537 = recorder.invoker("org.apache.polaris.service.catalog.api.IcebergRestCatalogApi$quarkusrestinvoker$createNamespace_c8574a4d4e1460a5c4e7917c1b4a8f9a89ead5e4");
        context.putValue("proxykey537", proxykey537);
        Object proxykey538 = recorder.invoker("org.apache.polaris.service.catalog.api.IcebergRestCatalogApi$quarkusrestinvoker$createTable_01f5a1bd6d7815fd3314a553161c943c8cd03101");
        context.putValue("proxykey538", proxykey538);
        Object proxykey539 = recorder.invoker("org.apache.polaris.service.catalog.api.IcebergRestCatalogApi$quarkusrestinvoker$createView_cee48cfc0c337c78977569e0ba29914e75351e34");
        context.putValue("proxykey539", proxykey539);
        Object proxykey540 = recorder.invoker("org.apache.polaris.service.catalog.api.IcebergRestCatalogApi$quarkusrestinvoker$registerTable_a0431671f65006b371310d13fe01707b955d7093");
        context.putValue("proxykey540", proxykey540);
        Object proxykey541 = recorder.invoker("org.apache.polaris.service.catalog.api.IcebergRestCatalogApi$quarkusrestinvoker$renameTable_c3539e656e4d0d407236da26060fdfabb8d0a0d7");
        context.putValue("proxykey541", proxykey541);
        Object proxykey542 = recorder.invoker("org.apache.polaris.service.catalog.api.IcebergRestCatalogApi$quarkusrestinvoker$renameView_a013d1f5d550ba5989aff78202fe5868b5f128cc");
        context.putValue("proxykey542", proxykey542);
        Object proxykey543 = recorder.invoker("org.apache.polaris.service.catalog.api.IcebergRestCatalogApi$quarkusrestinvoker$replaceView_f0fa266bb897158a3358dd7848662286598e5e06");
        context.putValue("proxykey543", proxykey543);
        Object proxykey544 = recorder.invoker("org.apache.polaris.service.catalog.api.IcebergRestCatalogApi$quarkusrestinvoker$reportMetrics_d2e6859a7885a0beac90a60758198abe914e027b");
        context.putValue("proxykey544", proxykey544);
        Object proxykey545 = recorder.invoker("org.apache.polaris.service.catalog.api.IcebergRestCatalogApi$quarkusrestinvoker$sendNotification_a2b6fc25c2f3e74da922e3431d2879ea272dbafc");
        context.putValue("proxykey545", proxykey545);
        Object proxykey546 = recorder.invoker("org.apache.polaris.service.catalog.api.IcebergRestCatalogApi$quarkusrestinvoker$updateProperties_c6e5a3ae5020bd4269e8f59ae33555b99c23838b");
        context.putValue("proxykey546", proxykey546);
        Object proxykey547 = recorder.invoker("org.apache.polaris.service.catalog.api.IcebergRestCatalogApi$quarkusrestinvoker$updateTable_2ee3e1f91f11ac264e519922f9f680c00467dedf");
        context.putValue("proxykey547", proxykey547);
        Object proxykey548 = recorder.invoker("org.apache.polaris.service.catalog.api.IcebergRestCatalogApi$quarkusrestinvoker$namespaceExists_b976ebbecab10e1c15485774a7f7ea817bba0419");
        context.putValue("proxykey548", proxykey548);
        Object proxykey549 = recorder.invoker("org.apache.polaris.service.catalog.api.IcebergRestCatalogApi$quarkusrestinvoker$tableExists_41cf0dd4f630c100257424601fb297e6724f3d4f");
        context.putValue("proxykey549", proxykey549);
        Object proxykey550 = recorder.invoker("org.apache.polaris.service.catalog.api.IcebergRestCatalogApi$quarkusrestinvoker$viewExists_1eb92fa54811cf2f43c5fed18dedf1031ea1c09a");
        context.putValue("proxykey550", proxykey550);
        Object proxykey551 = recorder.invoker("org.apache.polaris.service.catalog.api.IcebergRestCatalogApi$quarkusrestinvoker$listNamespaces_abf3641e94c1ed60e1126ec48fa8e63727d8ef1d");
        context.putValue("proxykey551", proxykey551);
        Object proxykey552 = recorder.invoker("org.apache.polaris.service.catalog.api.IcebergRestCatalogApi$quarkusrestinvoker$listTables_0bc70363e15f5f7ed80b3a27d41fd8fd6c707b93");
        context.putValue("proxykey552", proxykey552);
        Object proxykey553 = recorder.invoker("org.apache.polaris.service.catalog.api.IcebergRestCatalogApi$quarkusrestinvoker$listViews_384edfed0ee47f24eb59bcc7cd416a0dddd70b74");
        context.putValue("proxykey553", proxykey553);
        Object proxykey554 = recorder.invoker("org.apache.polaris.service.catalog.api.IcebergRestCatalogApi$quarkusrestinvoker$loadCredentials_118ead1cf5a9dde96b3a87cae6c5d15ae58c8f06");
        context.putValue("proxykey554", proxykey554);
        Object proxykey555 = recorder.invoker("org.apache.polaris.service.catalog.api.IcebergRestCatalogApi$quarkusrestinvoker$loadNamespaceMetadata_f2ba208b2745417e66d037736934651e6fea12c2");
        context.putValue("proxykey555", proxykey555);
        Object proxykey556 = recorder.invoker("org.apache.polaris.service.catalog.api.IcebergRestCatalogApi$quarkusrestinvoker$loadTable_56b49d5a1874f2749e5229d18bb00aeb8fe7fdc8");
        context.putValue("proxykey556", proxykey556);
        Object proxykey557 = recorder.invoker("org.apache.polaris.service.catalog.api.IcebergRestCatalogApi$quarkusrestinvoker$loadView_d5fff3aacc446846eb9ee060dafd41bcfe4365c5");
        context.putValue("proxykey557", proxykey557);
        Object proxykey558 = recorder.invoker("org.apache.polaris.service.catalog.api.IcebergRestCatalogApi$quarkusrestinvoker$dropNamespace_1e426e84284b9b9c2a418f104b0e0acac2cec571");
        context.putValue("proxykey558", proxykey558);
        Object proxykey559 = recorder.invoker("org.apache.polaris.service.catalog.api.IcebergRestCatalogApi$quarkusrestinvoker$dropTable_f8afe96d76197d562e02a399d377601be5d98efd");
        context.putValue("proxykey559", proxykey559);
        Object proxykey560 = recorder.invoker("org.apache.polaris.service.catalog.api.IcebergRestCatalogApi$quarkusrestinvoker$dropView_8b05c4492a9ed36bdf3a9b26824d1959605cac86");
        context.putValue("proxykey560", proxykey560);
        // Fourth class: its single invoker sits at proxykey562, directly after its factory at
        // proxykey561.
        Object proxykey561 = recorder.factory("org.apache.polaris.service.catalog.api.IcebergRestConfigurationApi", (BeanContainer) context.getValue("proxykey502"));
        context.putValue("proxykey561", proxykey561);
        Object proxykey562 = recorder.invoker("org.apache.polaris.service.catalog.api.IcebergRestConfigurationApi$quarkusrestinvoker$getConfig_75ce99c2f0d029469587e618de1462ffd3a24c9e");
        context.putValue("proxykey562", proxykey562);
        // Fifth class: its factory at proxykey563 is followed by nine invokers, proxykey564 to
        // proxykey572.
        Object proxykey563 = recorder.factory("org.apache.polaris.service.admin.api.PolarisPrincipalRolesApi", (BeanContainer) context.getValue("proxykey502"));
        context.putValue("proxykey563", proxykey563);
        Object proxykey564 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisPrincipalRolesApi$quarkusrestinvoker$createPrincipalRole_26799d866f5c09462ac835871e31ae03d5f034c5");
        context.putValue("proxykey564", proxykey564);
        Object proxykey565 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisPrincipalRolesApi$quarkusrestinvoker$getPrincipalRole_f51259748d0590946dbf5665b05ea93a3a94c40b");
        context.putValue("proxykey565", proxykey565);
        Object proxykey566 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisPrincipalRolesApi$quarkusrestinvoker$listAssigneePrincipalsForPrincipalRole_22bd75c156fe0a8f5eab48da833ddaa34dca3734");
        context.putValue("proxykey566", proxykey566);
        Object proxykey567 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisPrincipalRolesApi$quarkusrestinvoker$listCatalogRolesForPrincipalRole_1f7115dc4ff79343db185b0cc97bf13518836474");
        context.putValue("proxykey567", proxykey567);
        Object proxykey568 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisPrincipalRolesApi$quarkusrestinvoker$listPrincipalRoles_02ffb893b95306e469b6f522501aca52310cda19");
        context.putValue("proxykey568", proxykey568);
        Object proxykey569 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisPrincipalRolesApi$quarkusrestinvoker$deletePrincipalRole_1d60a87a376be62923f666ab1d59c879c2744f32");
        context.putValue("proxykey569", proxykey569);
        Object proxykey570 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisPrincipalRolesApi$quarkusrestinvoker$revokeCatalogRoleFromPrincipalRole_cbbceb2bb9a79b78178436af3046c368e8d39258");
        context.putValue("proxykey570", proxykey570);
        Object proxykey571 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisPrincipalRolesApi$quarkusrestinvoker$assignCatalogRoleToPrincipalRole_cb42bea3e872556d80b96ed18a291ee395b27265");
        context.putValue("proxykey571", proxykey571);
        Object proxykey572 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisPrincipalRolesApi$quarkusrestinvoker$updatePrincipalRole_33fe6fd43c6e5c0c52dcbaa2fd5cd0a4dfad2a18");
        context.putValue("proxykey572", proxykey572);
        // Sixth class: its factory at proxykey573 is followed by fourteen invokers, proxykey574 to
        // proxykey587.
        Object proxykey573 = recorder.factory("org.apache.polaris.service.admin.api.PolarisCatalogsApi", (BeanContainer) context.getValue("proxykey502"));
        context.putValue("proxykey573", proxykey573);
        Object proxykey574 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisCatalogsApi$quarkusrestinvoker$createCatalog_25eccd51b70717e899da37e5e5d260b6a1d15e29");
        context.putValue("proxykey574", proxykey574);
        Object proxykey575 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisCatalogsApi$quarkusrestinvoker$createCatalogRole_81cf69a6d45fddce047979681dbe21f84037fc9a");
        context.putValue("proxykey575", proxykey575);
        Object proxykey576 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisCatalogsApi$quarkusrestinvoker$revokeGrantFromCatalogRole_8ad4efb999e1d1f935e76240ba0ff508631e3d72");
        context.putValue("proxykey576", proxykey576);
        Object proxykey577 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisCatalogsApi$quarkusrestinvoker$getCatalog_d76da6d8c39b2e22d41a96738bcdb76ba088702b");
        context.putValue("proxykey577", proxykey577);
        Object proxykey578 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisCatalogsApi$quarkusrestinvoker$getCatalogRole_f2bd8d10175e17639b096987d85936c4b919710d");
        context.putValue("proxykey578", proxykey578);
        Object proxykey579 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisCatalogsApi$quarkusrestinvoker$listAssigneePrincipalRolesForCatalogRole_2cd3886d394ef72e3e19e7f85f677274d7674c8f");
        context.putValue("proxykey579", proxykey579);
        Object proxykey580 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisCatalogsApi$quarkusrestinvoker$listCatalogRoles_c117fbce42f42beb40c151ad01daf0649db5f14f");
        context.putValue("proxykey580", proxykey580);
        Object proxykey581 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisCatalogsApi$quarkusrestinvoker$listCatalogs_4db0776ff4cc2f1aedd08a6d2d4d3c34fbb69e79");
        context.putValue("proxykey581", proxykey581);
        Object proxykey582 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisCatalogsApi$quarkusrestinvoker$listGrantsForCatalogRole_369cf9d6453345933a5f0134d98321be5bd1a7f2");
        context.putValue("proxykey582", proxykey582);
        Object proxykey583 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisCatalogsApi$quarkusrestinvoker$deleteCatalog_560138959cbdcf0121797b6d61f3c9addc8674d5");
        context.putValue("proxykey583", proxykey583);
        Object proxykey584 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisCatalogsApi$quarkusrestinvoker$deleteCatalogRole_75b77c780c902c35a4b3676dc07b5e5559f6ea3b");
        context.putValue("proxykey584", proxykey584);
        Object proxykey585 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisCatalogsApi$quarkusrestinvoker$addGrantToCatalogRole_56882127262eb1301ad4a14f5e3fb19c9e966db3");
        context.putValue("proxykey585", proxykey585);
        Object proxykey586 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisCatalogsApi$quarkusrestinvoker$updateCatalog_81ec9871c7ac22f4a1b27f13e3f78ef77f629f1e");
        context.putValue("proxykey586", proxykey586);
        Object proxykey587 = recorder.invoker("org.apache.polaris.service.admin.api.PolarisCatalogsApi$quarkusrestinvoker$updateCatalogRole_3a30618c14db36428baa00fcd55c4333e2643a36");
        context.putValue("proxykey587", proxykey587);
        // Seventh class: its factory at proxykey588 is followed by four invokers, proxykey589 to
        // proxykey592.
        Object proxykey588 = recorder.factory("org.apache.polaris.service.catalog.api.PolarisCatalogGenericTableApi", (BeanContainer) context.getValue("proxykey502"));
        context.putValue("proxykey588", proxykey588);
        Object proxykey589 = recorder.invoker("org.apache.polaris.service.catalog.api.PolarisCatalogGenericTableApi$quarkusrestinvoker$createGenericTable_6fea503bd9641c5b171ef0e73230528838d88987");
        context.putValue("proxykey589", proxykey589);
        Object proxykey590 = recorder.invoker("org.apache.polaris.service.catalog.api.PolarisCatalogGenericTableApi$quarkusrestinvoker$listGenericTables_49c1daef6a1b6daf3bd1389858ecba4295a9597a");
        context.putValue("proxykey590", proxykey590);
        Object proxykey591 = recorder.invoker("org.apache.polaris.service.catalog.api.PolarisCatalogGenericTableApi$quarkusrestinvoker$loadGenericTable_67c800c4e2e07c4a6b1d119d1d24019ac1d16bcc");
        context.putValue("proxykey591", proxykey591);
        Object proxykey592 = recorder.invoker("org.apache.polaris.service.catalog.api.PolarisCatalogGenericTableApi$quarkusrestinvoker$dropGenericTable_2f8bf04293fdac4374d2582b1beccef459af112d");
        context.putValue("proxykey592", proxykey592);
        // Eighth and last class: its factory at proxykey593 is followed by eight invokers,
        // proxykey594 to proxykey601. In all the method stores 8 factories and 1 + 10 + 25 + 1 + 9
        // + 14 + 4 + 8 = 72 invokers, or 80 keys.
        Object proxykey593 = recorder.factory("org.apache.polaris.service.catalog.api.PolarisCatalogPolicyApi", (BeanContainer) context.getValue("proxykey502"));
        context.putValue("proxykey593", proxykey593);
        Object proxykey594 = recorder.invoker("org.apache.polaris.service.catalog.api.PolarisCatalogPolicyApi$quarkusrestinvoker$createPolicy_682840f8f309c3a039d4bde56a3be5a9056bac4f");
        context.putValue("proxykey594", proxykey594);
        Object proxykey595 = recorder.invoker("org.apache.polaris.service.catalog.api.PolarisCatalogPolicyApi$quarkusrestinvoker$detachPolicy_621b394ad4e867c3c572bad9b70c691910fd45ec");
        context.putValue("proxykey595", proxykey595);
        Object proxykey596 = recorder.invoker("org.apache.polaris.service.catalog.api.PolarisCatalogPolicyApi$quarkusrestinvoker$getApplicablePolicies_8b4cd369a22861189626d0d7b2dc0844cab9fdd3");
        context.putValue("proxykey596", proxykey596);
        Object proxykey597 = recorder.invoker("org.apache.polaris.service.catalog.api.PolarisCatalogPolicyApi$quarkusrestinvoker$listPolicies_7c6c3c3f496de5ff416d19e35ef52a960d0fa785");
        context.putValue("proxykey597", proxykey597);
        Object proxykey598 = recorder.invoker("org.apache.polaris.service.catalog.api.PolarisCatalogPolicyApi$quarkusrestinvoker$loadPolicy_15b55fb650e8e04bcc32bc399d57613e0bea6956");
        context.putValue("proxykey598", proxykey598);
        Object proxykey599 = recorder.invoker("org.apache.polaris.service.catalog.api.PolarisCatalogPolicyApi$quarkusrestinvoker$dropPolicy_d7d165c1b81b4cc91a69a3c22589c08a56516c57");
        context.putValue("proxykey599", proxykey599);
        Object proxykey600 = recorder.invoker("org.apache.polaris.service.catalog.api.PolarisCatalogPolicyApi$quarkusrestinvoker$attachPolicy_7d3b0dc5584a72f79718a3ee8294e53c13da714b");
        context.putValue("proxykey600", proxykey600);
        // This is the last store, so proxykey601 is present only once deploy_0 has run to the end
        // without an exception.
        Object proxykey601 = recorder.invoker("org.apache.polaris.service.catalog.api.PolarisCatalogPolicyApi$quarkusrestinvoker$updatePolicy_0bdb1bdc02ecabd858ac8479d0a1faf9072c39de");
        context.putValue("proxykey601", proxykey601);
    }

    /**
     * Supplies the argument array for deploy_0. It keeps no state and returns a new empty array on
     * each call, so calling it again has no side effects.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
