/*
 * Lists debug actions in a list. Each entry is an AbstractTest wrapped in a DtCustomItem.
 * initialize sets the background and back button, then builds the tests array before the list,
 * since the list reads that array. Depending on the entry, a test opens a mini-game scene, loads a
 * small test level, sets a DebugFlags switch and refreshes a scene, or is one of the standalone
 * test classes.
 */
package yio.tro.vodobanka.menu.scenes;

import yio.tro.vodobanka.game.debug.DebugFlags;
import yio.tro.vodobanka.game.loading.LoadingParameters;
import yio.tro.vodobanka.game.loading.LoadingType;
import yio.tro.vodobanka.game.tests.AbstractTest;
import yio.tro.vodobanka.game.tests.DtCustomItem;
import yio.tro.vodobanka.game.tests.TestBadShooting;
import yio.tro.vodobanka.game.tests.TestCauseArrestQueueProblem;
import yio.tro.vodobanka.game.tests.TestCheckGoalGenerationValidity;
import yio.tro.vodobanka.game.tests.TestDoorStuck;
import yio.tro.vodobanka.game.tests.TestLaunchAllUserLevels;
import yio.tro.vodobanka.game.tests.TestLaunchManyQuickGames;
import yio.tro.vodobanka.game.tests.TestScanCampaign;
import yio.tro.vodobanka.menu.elements.CircleButtonYio;
import yio.tro.vodobanka.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.vodobanka.menu.elements.ground.GroundIndex;
import yio.tro.vodobanka.menu.reactions.Reaction;

public class SceneDebugTests extends SceneYio{

    private CircleButtonYio backButton;
    CustomizableListYio customizableListYio;
    /**
     * Filled by createTestsArray, and the list adds its rows in this array's order.
     */
    AbstractTest[] tests;


    @Override
    protected void initialize() {
        setBackground(GroundIndex.CYAN);
        createBackButton();
        // Must run before createCustomizableList, which iterates tests; swapping the two calls
        // would loop over a null array.
        createTestsArray();
        createCustomizableList();
    }


    private void createTestsArray() {
        // The boolean passed to createOpenSceneTest marks pro-only entries. For example, "Knives"
        // opens aboutProVersion, while "Flappy" opens Scenes.migaFlappy.
        tests = new AbstractTest[] {
        		createOpenSceneTest("Flappy", Scenes.migaFlappy, false),
        		createOpenSceneTest("Knives", Scenes.migaKnifes, true),
        		createOpenSceneTest("Jumper", Scenes.migaJumper, false),
        		createOpenSceneTest("Walker", Scenes.migaWalker, false),
        		createOpenSceneTest("Eater", Scenes.migaEater, true),
        		createOpenSceneTest("Pong", Scenes.migaPong, true),
        		createOpenSceneTest("Rubber band", Scenes.migaRubberBand, true),
        		createOpenSceneTest("Chekanka", Scenes.migaChekanka, true),
        		createOpenSceneTest("Frogger", Scenes.migaFrogger, true),
        		createOpenSceneTest("FaDecorator", Scenes.checkFaDecorator, false),
        		createCheckSightVsShootingTest(),
                new TestDoorStuck(),
                new TestLaunchManyQuickGames(),
                new TestBadShooting(),
                new TestCauseArrestQueueProblem(),
                new TestScanCampaign(),
                new TestCheckGoalGenerationValidity(),
                createActivateAbrikosStuffTest(),
                new TestLaunchAllUserLevels(),
                createForceMoreMimicsTest()
        };
    }


    private AbstractTest createForceMoreMimicsTest() {
        return new AbstractTest() {
            @Override
            protected void execute() {
                // The flag is set first, then this scene is recreated, so the user stays on the
                // debug list and sees the notification.
                DebugFlags.forceMoreMimics = true;
                Scenes.debugTests.create();
                Scenes.notification.show("More mimics enabled");
            }

            @Override
            protected String getName() {
                return "Force more mimics";
            }
        };
    }


    private AbstractTest createCheckSightVsShootingTest() {
        return new AbstractTest() {
            @Override
            protected void execute() {
                LoadingParameters parameters = new LoadingParameters();
                parameters.addParameter("level_code", getLevelCodeOne());
                // The level comes from the inline text code under the "level_code" key.
                // openAllDoors runs after startInstantly so that it acts on the objects of the
                // level just loaded.
                yioGdxGame.loadingManager.startInstantly(LoadingType.test_create, parameters);
                yioGdxGame.gameController.objectsLayer.layoutManager.openAllDoors();
            }

            @Override
            protected String getName() {
                return "Sight vs Shooting";
            }
        };
    }


    private AbstractTest createActivateAbrikosStuffTest() {
        return new AbstractTest() {
            @Override
            protected void execute() {
                DebugFlags.abrikosStuff = true;
                // Marking the editor add panel as not initialized makes it build again on next
                // use, so it can reflect the flag set just above.
                Scenes.editorAddPanel.tagAsNotInitialized();
                Scenes.chooseGameMode.create();
                Scenes.notification.show("Enabled abrikos stuff");
            }

            @Override
            protected String getName() {
                return "Enable abrikos stuff";
            }
        };
    }


	private AbstractTest createOpenSceneTest(final String name, final SceneYio sceneYio, final boolean proVersionRequired) {
    	return new AbstractTest() {
			@Override
			protected String getName() {
				return name;
			}
			@Override
			protected void execute() {
				// Pro-only entries never open their own scene; sceneYio is still passed in but
				// goes unused in that branch.
				if(proVersionRequired) {
					Scenes.aboutProVersion.create();
				}else {
					sceneYio.create();
				}
			}
		};
	}


	private void createCustomizableList() {
        customizableListYio = uiFactory.getCustomizableListYio()
                .setSize(0.8, 0.8)
                .centerHorizontal().alignBottom(0.05)
                .setAlphaEnabled(false);
        // Adds one DtCustomItem per test, in array order; an empty array would give an empty list.
        for (AbstractTest test : tests) {
            DtCustomItem testItem = new DtCustomItem();
            testItem.setTest(test);
            customizableListYio.addItem(testItem);
        }
    }


    private void createBackButton() {
        backButton = spawnBackButton(new Reaction() {
            @Override
            protected void reaction() {
                Scenes.mainMenu.create();
            }
        });
    }
    

	private String getLevelCodeOne() {
		// Describes a level in sections, each started by '#' and a key such as cells, walls, doors
		// or humanoids, with entries separated by commas. Empty sections are kept with no entries.
		return "#general:tiny#camera:0.42 0.72 0.3"
				+ "#cells:"
				+ "3 14 8 7 yellow,"
				+ "6 8 5 13 yellow,"
				+ "11 9 3 9 yellow,"
				+ "#walls:"
				+ "3 21 8 1,"
				+ "3 14 5 1,"
				+ "3 14 7 0,"
				+ "6 8 5 1,"
				+ "6 8 6 0,"
				+ "9 14 2 1,"
				+ "11 8 3 0,"
				+ "11 18 3 1,"
				+ "11 9 3 1,"
				+ "11 12 4 0,"
				+ "11 17 4 0,"
				+ "14 9 9 0,"
				+ "#doors:"
				+ "8 14 2,"
				+ "11 11 3,"
				+ "11 16 3,"
				+ "#furniture:"
				+ "#humanoids:"
				+ "7 15 0.27829965900511133 suspect fist ,"
				+ "8 13 1.9659034218191525 swat pacifier,"
				+ "#light_sources:"
				+ "#marks:"
				+ "#windows:"
				+ "#";
	}
}
